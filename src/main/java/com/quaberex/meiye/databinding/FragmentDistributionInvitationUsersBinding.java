/*
 * Binds the views of the fragment_distribution_invitation_users layout to typed fields. inflate
 * builds the view tree from the layout resource and hands its root to bind. bind looks up the
 * list, the swipe-refresh container and the count text by ID and stores them with the root
 * LinearLayout. Callers use inflate when creating the view, or bind when the tree already exists;
 * in both cases every lookup must succeed, or a NullPointerException naming the missing ID is
 * thrown.
 */
package com.quaberex.meiye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.quaberex.meiye.R;

public final class FragmentDistributionInvitationUsersBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerDetailed;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final TextView txtUserNum;

  private FragmentDistributionInvitationUsersBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerDetailed, @NonNull SwipeRefreshLayout refreshLayout,
      @NonNull TextView txtUserNum) {
    this.rootView = rootView;
    this.recyclerDetailed = recyclerDetailed;
    this.refreshLayout = refreshLayout;
    this.txtUserNum = txtUserNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDistributionInvitationUsersBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's XML layout params are not resolved against a
    // container and the view comes back unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDistributionInvitationUsersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and attaching is done by hand below; the parent
    // only shapes layout params, and it must be non-null whenever attachToParent is true or
    // addView fails.
    View root = inflater.inflate(R.layout.fragment_distribution_invitation_users, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDistributionInvitationUsersBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Each step records its ID before searching, so a break out of this labeled block leaves id
    // holding the first view that was not found; reaching the return means all three lookups
    // succeeded.
    missingId: {
      id = R.id.recycler_detailed;
      RecyclerView recyclerDetailed = rootView.findViewById(R.id.recycler_detailed);
      if (recyclerDetailed == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SwipeRefreshLayout refreshLayout = rootView.findViewById(R.id.refresh_layout);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.txt_user_num;
      TextView txtUserNum = rootView.findViewById(R.id.txt_user_num);
      if (txtUserNum == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root makes bind throw
      // ClassCastException.
      return new FragmentDistributionInvitationUsersBinding((LinearLayout) rootView,
          recyclerDetailed, refreshLayout, txtUserNum);
    }
    // getResourceName turns the numeric ID back into its full resource name, so the message says
    // which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
