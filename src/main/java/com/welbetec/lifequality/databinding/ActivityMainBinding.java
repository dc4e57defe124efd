/*
 * Inflates activity_main and keeps its root and its bottom navigation view, so callers reach both
 * without their own lookups. The constructor is private, so inflate is the only way to build one.
 */
package com.welbetec.lifequality.databinding;

import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.welbetec.lifequality.R;

/** Holds the views of activity_main. */
public final class ActivityMainBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BottomNavigationView navView;

  private ActivityMainBinding(@NonNull ConstraintLayout rootView, @NonNull BottomNavigationView navView) {
    this.rootView = rootView;
    this.navView = navView;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // The layout is inflated with no parent and is not attached, so the caller must attach
    // getRoot() itself.
    ConstraintLayout root = (ConstraintLayout) inflater.inflate(R.layout.activity_main, null, false);
    // The nav_view lookup runs once, at inflation, and the result is kept in the final field.
    return new ActivityMainBinding(root, root.findViewById(R.id.nav_view));
  }
}
