/*
 * Immutable record of one session that Gson writes and reads under "mAudioList". Gson maps fields
 * by name through reflection, so renaming a field stops it matching JSON already stored. numArr is
 * stored but has no getter here.
 */
package com.example.module_hp_zao_yin.entity;

/**
 * One finished noise session as saved under "mAudioList": its WAV file, its readings as a JSON
 * array, and the min, max and average texts (with "dB").
 */
public class HpAudioEntity {
    private final String path;
    private final String numArr;
    private final String minNum;
    private final String maxNum;
    private final String avNum;

    public HpAudioEntity(String path, String numArr, String minNum, String maxNum, String avNum) {
        this.path = path;
        this.numArr = numArr;
        this.minNum = minNum;
        this.maxNum = maxNum;
        this.avNum = avNum;
    }

    public String getPath() {
        return path;
    }

    public String getMinNum() {
        return minNum;
    }

    public String getMaxNum() {
        return maxNum;
    }

    public String getAvNum() {
        return avNum;
    }
}
