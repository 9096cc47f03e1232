/*
 * Lists the noise sessions saved in MMKV, each row showing when the session started and its
 * minimum, maximum and average texts. initView decodes the stored JSON once with Gson and gives
 * the list to the adapter, which never changes it, so sessions saved later appear only when the
 * screen is opened again. The adapter uses layout resource ids as view types, so it can switch
 * between a single placeholder row and one row for each session.
 */
package com.example.module_hp_zao_yin.activity;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.module_hp_zao_yin.R;
import com.example.module_hp_zao_yin.databinding.ActivityHpGongJuSoundBinding;
import com.example.module_hp_zao_yin.entity.HpAudioEntity;
import com.example.module_hzd_host.base.BaseMvvmActivity;
import com.example.module_hzd_host.base.BaseViewModel;
import com.fwlst.lib_base.utils.BaseUtils;
import com.fwlst.lib_base.utils.MmkvUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * The saved noise sessions, newest first, as HpZaoYinMainFragment stores them under "mAudioList".
 */
public class HpGongJuSoundActivity extends BaseMvvmActivity<ActivityHpGongJuSoundBinding, BaseViewModel> {
    @Override
    protected int initLayout() {
        return R.layout.activity_hp_gong_ju_sound;
    }

    @Override
    protected int initBR() {
        return 0;
    }

    @Override
    protected void initView() {
        binding.returnTb.setOnClickListener(v -> finish());
        // The anonymous TypeToken subclass keeps the element type at runtime, so Gson builds
        // HpAudioEntity objects rather than generic maps.
        List<HpAudioEntity> list = new Gson().fromJson(MmkvUtils.INSTANCE.get("mAudioList", ""),
                new TypeToken<List<HpAudioEntity>>() {
                }.getType());
        binding.hpZaoYinListRv.setLayoutManager(new LinearLayoutManager(this));
        // A null decode result becomes an empty list, so the adapter shows the placeholder row
        // instead.
        binding.hpZaoYinListRv.setAdapter(new AudioListAdapter(list == null ? new ArrayList<>() : list));
    }

    /** One row a session; a single base_item_empty row when there is none. */
    private static class AudioListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        /**
         * Held as given and never changed, so the row count is fixed for the adapter's life.
         */
        private final List<HpAudioEntity> list;

        AudioListAdapter(List<HpAudioEntity> list) {
            this.list = list;
        }

        @Override
        public int getItemCount() {
            // One row for the placeholder when the list is empty.
            return list.isEmpty() ? 1 : list.size();
        }

        @Override
        public int getItemViewType(int position) {
            // The layout id doubles as the view type so onCreateViewHolder can inflate viewType
            // directly.
            return list.isEmpty() ? R.layout.base_item_empty : R.layout.item_hp_zao_yin_list;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Inflated against parent for its layout params, but not attached; RecyclerView
            // attaches it.
            View view = LayoutInflater.from(parent.getContext()).inflate(viewType, parent, false);
            // An empty anonymous subclass because RecyclerView.ViewHolder is abstract; the row's
            // views are found by id on every bind.
            return new RecyclerView.ViewHolder(view) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            // The placeholder row has nothing to fill.
            if (list.isEmpty()) {
                return;
            }
            HpAudioEntity entity = list.get(position);
            // The file is named by the epoch milliseconds at which the session started; Stop before Start saves none.
            String name = new File(entity.getPath()).getName();
            int dot = name.lastIndexOf('.');
            // The file name without its extension is read as milliseconds and turned into seconds:
            // "90061000.wav" gives 90061. A name with no dot, or one starting with a dot, leaves
            // date and time blank.
            int seconds = dot > 0 ? (int) (Long.parseLong(name.substring(0, dot)) / 1000) : 0;
            setText(holder, R.id.item_chunk_date, dot > 0 ? BaseUtils.INSTANCE.formatTime(seconds, "yyyy-MM-dd") : "");
            setText(holder, R.id.item_chunk_time, dot > 0 ? BaseUtils.INSTANCE.formatTime(seconds, "HH:mm:ss") : "");
            setText(holder, R.id.item_chunk_min_num, entity.getMinNum());
            setText(holder, R.id.item_chunk_max_num, entity.getMaxNum());
            setText(holder, R.id.item_chunk_av_num, entity.getAvNum());
        }

        /**
         * The id must exist in the row layout and be a TextView.
         */
        private static void setText(RecyclerView.ViewHolder holder, int id, String text) {
            ((TextView) holder.itemView.findViewById(id)).setText(text);
        }
    }
}
