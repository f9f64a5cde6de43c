/*
 * Bare holder for any view that needs no binding, such as the adapters' footer rows.
 */
package com.quaberex.meiye.Adapter;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class EmptyHolder extends RecyclerView.ViewHolder {
    public EmptyHolder(@NonNull View itemView) {
        super(itemView);
    }
}
