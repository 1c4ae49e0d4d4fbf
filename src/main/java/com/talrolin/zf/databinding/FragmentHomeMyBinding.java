/*
 * Binds the fragment_home_my layout, whose root is a ScrollView, and exposes twenty views as final
 * fields. The inflate methods create the tree and delegate to bind, which looks up each id in
 * alphabetical order and stops at the first absent one, throwing with its resource name. Only a
 * complete set of views produces an object, so every field can be used without null checks.
 */
package com.talrolin.zf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.talrolin.zf.R;

public final class FragmentHomeMyBinding implements ViewBinding {
  /**
   * Returned by getRoot as a ScrollView; this type comes from the cast at the end of bind.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView appDataPlatform;

  @NonNull
  public final TextView appOption;

  @NonNull
  public final TextView appPrint;

  @NonNull
  public final TextView appService;

  @NonNull
  public final TextView govAccount;

  @NonNull
  public final TextView govBranch;

  @NonNull
  public final TextView govGroup;

  @NonNull
  public final TextView govVerify;

  /**
   * Although named like groupUser, this one is a ConstraintLayout Group helper: its visibility
   * applies to every view it references rather than to child views.
   */
  @NonNull
  public final Group groupGov;

  /**
   * A ConstraintLayout view group, so hiding it hides everything laid out inside it.
   */
  @NonNull
  public final ConstraintLayout groupUser;

  /**
   * An invisible layout anchor; it is bound like any other view and must exist for bind to
   * succeed.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageButton scan;

  /**
   * The only ImageView here; the text fields are TextViews and scan is an ImageButton.
   */
  @NonNull
  public final ImageView userAvatar;

  @NonNull
  public final TextView userGroup;

  @NonNull
  public final TextView userName;

  @NonNull
  public final TextView userPhone;

  @NonNull
  public final TextView zfCheck;

  @NonNull
  public final TextView zfDocHint;

  @NonNull
  public final TextView zfNoteHint;

  @NonNull
  public final TextView zfSupervise;

  /**
   * Private; every argument has already passed a null check in bind.
   */
  private FragmentHomeMyBinding(@NonNull ScrollView rootView, @NonNull TextView appDataPlatform,
      @NonNull TextView appOption, @NonNull TextView appPrint, @NonNull TextView appService,
      @NonNull TextView govAccount, @NonNull TextView govBranch, @NonNull TextView govGroup,
      @NonNull TextView govVerify, @NonNull Group groupGov, @NonNull ConstraintLayout groupUser,
      @NonNull Guideline guideline, @NonNull ImageButton scan, @NonNull ImageView userAvatar,
      @NonNull TextView userGroup, @NonNull TextView userName, @NonNull TextView userPhone,
      @NonNull TextView zfCheck, @NonNull TextView zfDocHint, @NonNull TextView zfNoteHint,
      @NonNull TextView zfSupervise) {
    this.rootView = rootView;
    this.appDataPlatform = appDataPlatform;
    this.appOption = appOption;
    this.appPrint = appPrint;
    this.appService = appService;
    this.govAccount = govAccount;
    this.govBranch = govBranch;
    this.govGroup = govGroup;
    this.govVerify = govVerify;
    this.groupGov = groupGov;
    this.groupUser = groupUser;
    this.guideline = guideline;
    this.scan = scan;
    this.userAvatar = userAvatar;
    this.userGroup = userGroup;
    this.userName = userName;
    this.userPhone = userPhone;
    this.zfCheck = zfCheck;
    this.zfDocHint = zfDocHint;
    this.zfNoteHint = zfNoteHint;
    this.zfSupervise = zfSupervise;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeMyBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so the root is unattached and has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater create matching layout params; attaching is done separately
    // below and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_home_my, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeMyBinding bind(@NonNull View rootView) {
    // Leaves the block on the first missing view and reports its id below.
    int id;
    missingId: {
      // The id is set before each lookup so a break leaves it pointing at the missing view; if
      // user_phone is the first absent id, the block is left at that step with id equal to
      // R.id.user_phone.
      id = R.id.app_data_platform;
      TextView appDataPlatform = rootView.findViewById(id);
      if (appDataPlatform == null) {
        break missingId;
      }

      id = R.id.app_option;
      TextView appOption = rootView.findViewById(id);
      if (appOption == null) {
        break missingId;
      }

      id = R.id.app_print;
      TextView appPrint = rootView.findViewById(id);
      if (appPrint == null) {
        break missingId;
      }

      id = R.id.app_service;
      TextView appService = rootView.findViewById(id);
      if (appService == null) {
        break missingId;
      }

      id = R.id.gov_account;
      TextView govAccount = rootView.findViewById(id);
      if (govAccount == null) {
        break missingId;
      }

      id = R.id.gov_branch;
      TextView govBranch = rootView.findViewById(id);
      if (govBranch == null) {
        break missingId;
      }

      id = R.id.gov_group;
      TextView govGroup = rootView.findViewById(id);
      if (govGroup == null) {
        break missingId;
      }

      id = R.id.gov_verify;
      TextView govVerify = rootView.findViewById(id);
      if (govVerify == null) {
        break missingId;
      }

      // groupGov is looked up with the same generic findViewById; if this id resolved to a view
      // that is not a Group, the assignment would throw ClassCastException rather than break out.
      id = R.id.group_gov;
      Group groupGov = rootView.findViewById(id);
      if (groupGov == null) {
        break missingId;
      }

      id = R.id.group_user;
      ConstraintLayout groupUser = rootView.findViewById(id);
      if (groupUser == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = rootView.findViewById(id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.scan;
      ImageButton scan = rootView.findViewById(id);
      if (scan == null) {
        break missingId;
      }

      id = R.id.user_avatar;
      ImageView userAvatar = rootView.findViewById(id);
      if (userAvatar == null) {
        break missingId;
      }

      id = R.id.user_group;
      TextView userGroup = rootView.findViewById(id);
      if (userGroup == null) {
        break missingId;
      }

      id = R.id.user_name;
      TextView userName = rootView.findViewById(id);
      if (userName == null) {
        break missingId;
      }

      id = R.id.user_phone;
      TextView userPhone = rootView.findViewById(id);
      if (userPhone == null) {
        break missingId;
      }

      id = R.id.zf_check;
      TextView zfCheck = rootView.findViewById(id);
      if (zfCheck == null) {
        break missingId;
      }

      id = R.id.zf_doc_hint;
      TextView zfDocHint = rootView.findViewById(id);
      if (zfDocHint == null) {
        break missingId;
      }

      id = R.id.zf_note_hint;
      TextView zfNoteHint = rootView.findViewById(id);
      if (zfNoteHint == null) {
        break missingId;
      }

      // Last check; once it passes, no break has occurred and id is no longer needed.
      id = R.id.zf_supervise;
      TextView zfSupervise = rootView.findViewById(id);
      if (zfSupervise == null) {
        break missingId;
      }

      // Reached only when all twenty lookups succeeded; a root that is not a ScrollView makes this
      // cast throw.
      return new FragmentHomeMyBinding((ScrollView) rootView, appDataPlatform, appOption, appPrint,
          appService, govAccount, govBranch, govGroup, govVerify, groupGov, groupUser, guideline,
          scan, userAvatar, userGroup, userName, userPhone, zfCheck, zfDocHint, zfNoteHint,
          zfSupervise);
    }
    // Resolves the failing id back to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
