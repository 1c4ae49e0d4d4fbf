/*
 * Binds seven views of R.layout.activity_option_general to final fields: an ImageButton, four
 * TextView and two SwitchCompat. inflate produces the tree and passes it to bind. bind looks up
 * every ID in turn and builds the object only when all seven are found; otherwise it throws a
 * NullPointerException carrying the name of the first absent ID. Callers can therefore use each
 * field without a null check.
 */
package com.talrolin.zf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.talrolin.zf.R;

public final class ActivityOptionGeneralBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton back;

  @NonNull
  public final TextView bigFont;

  @NonNull
  public final SwitchCompat bigFontSwitch;

  @NonNull
  public final TextView darkTheme;

  @NonNull
  public final SwitchCompat darkThemeSwitch;

  @NonNull
  public final TextView tip;

  @NonNull
  public final TextView title;

  /**
   * Only bind calls this, once every argument has been found non-null.
   */
  private ActivityOptionGeneralBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton back, @NonNull TextView bigFont, @NonNull SwitchCompat bigFontSwitch,
      @NonNull TextView darkTheme, @NonNull SwitchCompat darkThemeSwitch, @NonNull TextView tip,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.back = back;
    this.bigFont = bigFont;
    this.bigFontSwitch = bigFontSwitch;
    this.darkTheme = darkTheme;
    this.darkThemeSwitch = darkThemeSwitch;
    this.tip = tip;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOptionGeneralBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOptionGeneralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching gives the root layout params suited to that
    // parent. addView then attaches it only on request, which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_option_general, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOptionGeneralBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id left at the failing ID. For example, a
    // layout lacking dark_theme_switch reaches the throw after five successful lookups, and tip
    // and title are never searched.
    missingId: {
      id = R.id.back;
      ImageButton back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.big_font;
      TextView bigFont = rootView.findViewById(id);
      if (bigFont == null) {
        break missingId;
      }

      id = R.id.big_font_switch;
      // The generic findViewById casts on assignment, so a view with this ID that is not a
      // SwitchCompat throws ClassCastException here.
      SwitchCompat bigFontSwitch = rootView.findViewById(id);
      if (bigFontSwitch == null) {
        break missingId;
      }

      id = R.id.dark_theme;
      TextView darkTheme = rootView.findViewById(id);
      if (darkTheme == null) {
        break missingId;
      }

      id = R.id.dark_theme_switch;
      SwitchCompat darkThemeSwitch = rootView.findViewById(id);
      if (darkThemeSwitch == null) {
        break missingId;
      }

      id = R.id.tip;
      TextView tip = rootView.findViewById(id);
      if (tip == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned views. The cast requires the root to be a
      // ConstraintLayout.
      return new ActivityOptionGeneralBinding((ConstraintLayout) rootView, back, bigFont,
          bigFontSwitch, darkTheme, darkThemeSwitch, tip, title);
    }
    // getResourceName expands the failing ID into its full resource name, so the message
    // identifies which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
