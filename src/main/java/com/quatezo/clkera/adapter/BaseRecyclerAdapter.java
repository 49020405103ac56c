/*
 * Base for adapters that keep the caller's list object rather than a copy, so changes the caller
 * makes appear after a notify call. A null list becomes an empty one in both the constructor and
 * setList, so getItemCount never sees null. setList swaps the list and redraws all rows.
 * Subclasses bind rows through the shared ViewHolder, which only exposes its item view, and
 * inflate their layouts with getInflater.
 */
package com.quatezo.clkera.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/** A RecyclerView adapter over a list it shares with its caller (edits to it show on notify). */
public abstract class BaseRecyclerAdapter<T> extends RecyclerView.Adapter<BaseRecyclerAdapter.ViewHolder> {
    private final Context context;
    private List<T> list;
    private final LayoutInflater inflater;

    public BaseRecyclerAdapter(Context context, List<T> list) {
        this.context = context;
        this.list = list == null ? new ArrayList<>() : list;
        this.inflater = LayoutInflater.from(context);
    }

    public Context getContext() {
        return context;
    }

    public List<T> getList() {
        return list;
    }

    public LayoutInflater getInflater() {
        return inflater;
    }

    public void setList(List<T> list) {
        this.list = list == null ? new ArrayList<>() : list;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public ViewHolder(View itemView) {
            super(itemView);
        }

        public View getItemView() {
            return itemView;
        }
    }
}
