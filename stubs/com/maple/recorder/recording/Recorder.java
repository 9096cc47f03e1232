package com.maple.recorder.recording;

/**
 * Stand-in for the recorder library (not served): a recording that runs until stopped.
 */
public interface Recorder {
    void startRecording();

    /** Ends the recording; the file is complete when this returns. */
    void stopRecording();
}
