/*
 * Binds the activity_protocol layout to typed view references. inflate builds the view tree and
 * hands its root to bind, which looks up thirty child views by id beneath that root. bind then
 * passes them, with the root cast to ScrollView, to the private constructor. Every reference is
 * stored in a final field, so the lookups run once and callers afterwards just read the public
 * fields. A missing id ends bind with a NullPointerException naming that view. A view of the wrong
 * class, or a root that is not a ScrollView, fails with a ClassCastException instead.
 */
package com.talrolin.zf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.talrolin.zf.R;

/**
 * Instances are created only through inflate or bind, because the constructor is private. The
 * fields are captured once, so views later added to or replaced in the tree are not reflected
 * here.
 */
public final class ActivityProtocolBinding implements ViewBinding {
  /**
   * Root of the layout, kept private and exposed through getRoot with its ScrollView type.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ImageView appIcon;

  /**
   * The camera, phone, record and storage sets each combine a CheckBox, an ImageView, two
   * TextViews and a ConstraintLayout. They are all bound independently, and nothing in this class
   * links their state.
   */
  @NonNull
  public final CheckBox cameraButton;

  @NonNull
  public final ImageView cameraIcon;

  @NonNull
  public final TextView cameraText;

  @NonNull
  public final TextView cameraTip;

  @NonNull
  public final CheckBox phoneButton;

  @NonNull
  public final ImageView phoneIcon;

  @NonNull
  public final TextView phoneText;

  @NonNull
  public final TextView phoneTip;

  @NonNull
  public final ConstraintLayout protocolCameraView;

  @NonNull
  public final Button protocolConfirm;

  @NonNull
  public final Button protocolExit;

  @NonNull
  public final ConstraintLayout protocolPhoneView;

  @NonNull
  public final TextView protocolPrivacy;

  @NonNull
  public final ConstraintLayout protocolRecordView;

  @NonNull
  public final ConstraintLayout protocolStorageView;

  @NonNull
  public final TextView protocolTip1;

  @NonNull
  public final TextView protocolTip2;

  @NonNull
  public final TextView protocolTip3;

  @NonNull
  public final TextView protocolTip5;

  @NonNull
  public final TextView protocolTitle;

  @NonNull
  public final TextView protocolUser;

  @NonNull
  public final CheckBox recordButton;

  @NonNull
  public final ImageView recordIcon;

  @NonNull
  public final TextView recordText;

  @NonNull
  public final TextView recordTip;

  @NonNull
  public final CheckBox storageButton;

  @NonNull
  public final ImageView storageIcon;

  @NonNull
  public final TextView storageText;

  @NonNull
  public final TextView storageTip;

  /**
   * Reached only from bind after every lookup has returned non-null, so the NonNull annotations
   * hold for all thirty-one arguments. The argument order must match the call in bind: many
   * arguments share a type, so a swap would still compile but would attach views to the wrong
   * fields.
   */
  private ActivityProtocolBinding(@NonNull ScrollView rootView, @NonNull ImageView appIcon,
      @NonNull CheckBox cameraButton, @NonNull ImageView cameraIcon, @NonNull TextView cameraText,
      @NonNull TextView cameraTip, @NonNull CheckBox phoneButton, @NonNull ImageView phoneIcon,
      @NonNull TextView phoneText, @NonNull TextView phoneTip,
      @NonNull ConstraintLayout protocolCameraView, @NonNull Button protocolConfirm,
      @NonNull Button protocolExit, @NonNull ConstraintLayout protocolPhoneView,
      @NonNull TextView protocolPrivacy, @NonNull ConstraintLayout protocolRecordView,
      @NonNull ConstraintLayout protocolStorageView, @NonNull TextView protocolTip1,
      @NonNull TextView protocolTip2, @NonNull TextView protocolTip3, @NonNull TextView protocolTip5,
      @NonNull TextView protocolTitle, @NonNull TextView protocolUser,
      @NonNull CheckBox recordButton, @NonNull ImageView recordIcon, @NonNull TextView recordText,
      @NonNull TextView recordTip, @NonNull CheckBox storageButton, @NonNull ImageView storageIcon,
      @NonNull TextView storageText, @NonNull TextView storageTip) {
    this.rootView = rootView;
    this.appIcon = appIcon;
    this.cameraButton = cameraButton;
    this.cameraIcon = cameraIcon;
    this.cameraText = cameraText;
    this.cameraTip = cameraTip;
    this.phoneButton = phoneButton;
    this.phoneIcon = phoneIcon;
    this.phoneText = phoneText;
    this.phoneTip = phoneTip;
    this.protocolCameraView = protocolCameraView;
    this.protocolConfirm = protocolConfirm;
    this.protocolExit = protocolExit;
    this.protocolPhoneView = protocolPhoneView;
    this.protocolPrivacy = protocolPrivacy;
    this.protocolRecordView = protocolRecordView;
    this.protocolStorageView = protocolStorageView;
    this.protocolTip1 = protocolTip1;
    this.protocolTip2 = protocolTip2;
    this.protocolTip3 = protocolTip3;
    this.protocolTip5 = protocolTip5;
    this.protocolTitle = protocolTitle;
    this.protocolUser = protocolUser;
    this.recordButton = recordButton;
    this.recordIcon = recordIcon;
    this.recordText = recordText;
    this.recordTip = recordTip;
    this.storageButton = storageButton;
    this.storageIcon = storageIcon;
    this.storageText = storageText;
    this.storageTip = storageTip;
  }

  /**
   * Returns the same ScrollView given to the constructor, narrowing the ViewBinding return type so
   * callers need no cast.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's own layout_ attributes have nothing to be resolved
   * against. The tree is returned unattached, and the caller must add getRoot wherever it belongs.
   */
  @NonNull
  public static ActivityProtocolBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, because the attach step calls addView on
   * it directly.
   */
  @NonNull
  public static ActivityProtocolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params from the
    // parent while still returning the layout's own root. With true it would return the parent
    // instead, and bind would then search and cast the wrong view.
    View root = inflater.inflate(R.layout.activity_protocol, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The result is the same whether or not the root was just added to parent, since bind only
    // searches at and below the view it is given.
    return bind(root);
  }

  /**
   * Looks up thirty views in a fixed order beneath rootView and stops at the first one that is
   * absent. A view that is found but has an incompatible class throws ClassCastException at the
   * typed assignment rather than taking the missing-id path.
   */
  @NonNull
  public static ActivityProtocolBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Each check assigns id before its lookup, so a break leaves id naming exactly the view that
    // failed. For example, if app_icon and camera_button exist but camera_icon does not, the third
    // break fires with id equal to R.id.camera_icon, and the remaining views are never searched.
    missingId: {
      id = R.id.app_icon;
      ImageView appIcon = rootView.findViewById(id);
      if (appIcon == null) {
        break missingId;
      }

      id = R.id.camera_button;
      CheckBox cameraButton = rootView.findViewById(id);
      if (cameraButton == null) {
        break missingId;
      }

      id = R.id.camera_icon;
      ImageView cameraIcon = rootView.findViewById(id);
      if (cameraIcon == null) {
        break missingId;
      }

      id = R.id.camera_text;
      TextView cameraText = rootView.findViewById(id);
      if (cameraText == null) {
        break missingId;
      }

      id = R.id.camera_tip;
      TextView cameraTip = rootView.findViewById(id);
      if (cameraTip == null) {
        break missingId;
      }

      id = R.id.phone_button;
      CheckBox phoneButton = rootView.findViewById(id);
      if (phoneButton == null) {
        break missingId;
      }

      id = R.id.phone_icon;
      ImageView phoneIcon = rootView.findViewById(id);
      if (phoneIcon == null) {
        break missingId;
      }

      id = R.id.phone_text;
      TextView phoneText = rootView.findViewById(id);
      if (phoneText == null) {
        break missingId;
      }

      id = R.id.phone_tip;
      TextView phoneTip = rootView.findViewById(id);
      if (phoneTip == null) {
        break missingId;
      }

      id = R.id.protocol_camera_view;
      ConstraintLayout protocolCameraView = rootView.findViewById(id);
      if (protocolCameraView == null) {
        break missingId;
      }

      id = R.id.protocol_confirm;
      Button protocolConfirm = rootView.findViewById(id);
      if (protocolConfirm == null) {
        break missingId;
      }

      id = R.id.protocol_exit;
      Button protocolExit = rootView.findViewById(id);
      if (protocolExit == null) {
        break missingId;
      }

      id = R.id.protocol_phone_view;
      ConstraintLayout protocolPhoneView = rootView.findViewById(id);
      if (protocolPhoneView == null) {
        break missingId;
      }

      id = R.id.protocol_privacy;
      TextView protocolPrivacy = rootView.findViewById(id);
      if (protocolPrivacy == null) {
        break missingId;
      }

      id = R.id.protocol_record_view;
      ConstraintLayout protocolRecordView = rootView.findViewById(id);
      if (protocolRecordView == null) {
        break missingId;
      }

      id = R.id.protocol_storage_view;
      ConstraintLayout protocolStorageView = rootView.findViewById(id);
      if (protocolStorageView == null) {
        break missingId;
      }

      id = R.id.protocol_tip1;
      TextView protocolTip1 = rootView.findViewById(id);
      if (protocolTip1 == null) {
        break missingId;
      }

      id = R.id.protocol_tip2;
      TextView protocolTip2 = rootView.findViewById(id);
      if (protocolTip2 == null) {
        break missingId;
      }

      id = R.id.protocol_tip3;
      TextView protocolTip3 = rootView.findViewById(id);
      if (protocolTip3 == null) {
        break missingId;
      }

      id = R.id.protocol_tip5;
      TextView protocolTip5 = rootView.findViewById(id);
      if (protocolTip5 == null) {
        break missingId;
      }

      id = R.id.protocol_title;
      TextView protocolTitle = rootView.findViewById(id);
      if (protocolTitle == null) {
        break missingId;
      }

      id = R.id.protocol_user;
      TextView protocolUser = rootView.findViewById(id);
      if (protocolUser == null) {
        break missingId;
      }

      id = R.id.record_button;
      CheckBox recordButton = rootView.findViewById(id);
      if (recordButton == null) {
        break missingId;
      }

      id = R.id.record_icon;
      ImageView recordIcon = rootView.findViewById(id);
      if (recordIcon == null) {
        break missingId;
      }

      id = R.id.record_text;
      TextView recordText = rootView.findViewById(id);
      if (recordText == null) {
        break missingId;
      }

      id = R.id.record_tip;
      TextView recordTip = rootView.findViewById(id);
      if (recordTip == null) {
        break missingId;
      }

      id = R.id.storage_button;
      CheckBox storageButton = rootView.findViewById(id);
      if (storageButton == null) {
        break missingId;
      }

      id = R.id.storage_icon;
      ImageView storageIcon = rootView.findViewById(id);
      if (storageIcon == null) {
        break missingId;
      }

      id = R.id.storage_text;
      TextView storageText = rootView.findViewById(id);
      if (storageText == null) {
        break missingId;
      }

      id = R.id.storage_tip;
      TextView storageTip = rootView.findViewById(id);
      if (storageTip == null) {
        break missingId;
      }

      // Reached only when all thirty lookups succeeded; the cast throws ClassCastException if the
      // layout's root is not a ScrollView.
      return new ActivityProtocolBinding((ScrollView) rootView, appIcon, cameraButton, cameraIcon,
          cameraText, cameraTip, phoneButton, phoneIcon, phoneText, phoneTip, protocolCameraView,
          protocolConfirm, protocolExit, protocolPhoneView, protocolPrivacy, protocolRecordView,
          protocolStorageView, protocolTip1, protocolTip2, protocolTip3, protocolTip5, protocolTitle,
          protocolUser, recordButton, recordIcon, recordText, recordTip, storageButton, storageIcon,
          storageText, storageTip);
    }
    // Turns the numeric id into its package-qualified resource name, so the message shows the
    // layout id rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here rather than returning null means callers never receive a partially bound
    // object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
