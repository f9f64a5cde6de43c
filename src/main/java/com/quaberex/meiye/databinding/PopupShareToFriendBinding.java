/*
 * Binds the popup_share_to_friend layout. inflate builds the view tree and passes its root to
 * bind, which finds four child views by id and reuses the root as relativeMain. bind returns a
 * binding only when every lookup succeeds; otherwise it throws a NullPointerException that names
 * the first id it could not find. The root must be a RelativeLayout, because bind casts it.
 */
package com.quaberex.meiye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quaberex.meiye.R;

public final class PopupShareToFriendBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView imgWordClose;

    /**
     * Not found by id: it is the root view itself, the same object that getRoot returns.
     */
    @NonNull
    public final RelativeLayout relativeMain;

    @NonNull
    public final RelativeLayout relativeWord;

    @NonNull
    public final TextView txtWordNote;

    @NonNull
    public final TextView txtWordSand;

    @NonNull
    public final TextView txtWordTitle;

    /**
     * Only bind calls this, after each argument has passed its null check.
     */
    private PopupShareToFriendBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgWordClose,
            @NonNull RelativeLayout relativeMain, @NonNull RelativeLayout relativeWord,
            @NonNull TextView txtWordNote, @NonNull TextView txtWordSand,
            @NonNull TextView txtWordTitle) {
        this.rootView = rootView;
        this.imgWordClose = imgWordClose;
        this.relativeMain = relativeMain;
        this.relativeWord = relativeWord;
        this.txtWordNote = txtWordNote;
        this.txtWordSand = txtWordSand;
        this.txtWordTitle = txtWordTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PopupShareToFriendBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment, so the root keeps no layout parameters from a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopupShareToFriendBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is inflated detached and added by hand, so bind gets the layout's root even
        // when attaching. The parent is still passed so the root's layout parameters come from it,
        // and it must be non-null if attachToParent is true.
        View root = inflater.inflate(R.layout.popup_share_to_friend, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopupShareToFriendBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            // id is set before each lookup, so a break leaves the failing view's id in it.
            id = R.id.img_word_close;
            ImageView imgWordClose = rootView.findViewById(id);
            if (imgWordClose == null) {
                break missingId;
            }

            // The root is reused with no lookup. A root of another type throws ClassCastException
            // here, not the missing-view error.
            RelativeLayout relativeMain = (RelativeLayout) rootView;

            id = R.id.relative_word;
            RelativeLayout relativeWord = rootView.findViewById(id);
            if (relativeWord == null) {
                break missingId;
            }

            id = R.id.txt_word_note;
            TextView txtWordNote = rootView.findViewById(id);
            if (txtWordNote == null) {
                break missingId;
            }

            id = R.id.txt_word_sand;
            TextView txtWordSand = rootView.findViewById(id);
            if (txtWordSand == null) {
                break missingId;
            }

            id = R.id.txt_word_title;
            TextView txtWordTitle = rootView.findViewById(id);
            if (txtWordTitle == null) {
                break missingId;
            }

            return new PopupShareToFriendBinding((RelativeLayout) rootView, imgWordClose,
                    relativeMain, relativeWord, txtWordNote, txtWordSand, txtWordTitle);
        }
        // Example: a layout lacking txt_word_sand breaks right after the note lookup, and the
        // message carries that id's full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
