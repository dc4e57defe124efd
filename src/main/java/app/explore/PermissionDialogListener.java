/*
 * Acts on a dialog button press according to a fixed action code: 0 requests the notification
 * permission, and 1 requests fine and coarse location together through the multi-permission
 * launcher. Any other code turns the fragment's secondary progress off. The pressed button (which)
 * is ignored, so every button of the dialog does the same thing.
 */
package app.explore;

import android.Manifest;
import android.content.DialogInterface;

import com.welbetec.lifequality.ui.MapFragment.ExploreFragment;

import kotlin.jvm.internal.Intrinsics;

public final class PermissionDialogListener implements DialogInterface.OnClickListener {

  public final int action;
  public final ExploreFragment fragment;

  public PermissionDialogListener(ExploreFragment fragment, int action) {
    this.action = action;
    this.fragment = fragment;

  }

  @Override
  public final void onClick(DialogInterface dialog, int which) {


    int action = this.action;

    ExploreFragment fragment = this.fragment;

    switch (action) {
      case 0:
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        fragment.permissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS);
        break;

      case 1:
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        String[] permissions = {Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION};
        fragment.multiplePermissionsLauncher.launch(permissions);
        break;


      default:
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        fragment.setSecondaryProgress(false);
    }
  }
}
