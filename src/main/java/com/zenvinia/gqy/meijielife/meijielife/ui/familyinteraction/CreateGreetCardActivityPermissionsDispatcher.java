/*
 * Puts the greeting-card activity's audio and camera features behind runtime permissions. Each
 * WithCheck method runs the feature at once when the permission is already held. If the system
 * says to explain first, it passes a PermissionRequest to the activity's rationale method;
 * otherwise it asks the system directly. The system's answer must be forwarded by the activity to
 * onRequestPermissionsResult, where the request code picks which feature's granted, denied or
 * never-ask-again callback runs.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.familyinteraction;

import android.support.v4.app.ActivityCompat;

import java.lang.ref.WeakReference;

import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.PermissionUtils;

final class CreateGreetCardActivityPermissionsDispatcher {
    /**
     * Request codes 3 and 4 are how onRequestPermissionsResult tells an audio answer from a camera
     * answer, so they must differ from each other and from any other request code the activity
     * uses.
     */
    private static final int REQUEST_SHOWAUDIO = 3;
    private static final int REQUEST_SHOWCAMERA = 4;
    private static final String[] PERMISSION_SHOWAUDIO = new String[] {"android.permission.RECORD_AUDIO"};
    private static final String[] PERMISSION_SHOWCAMERA = new String[] {"android.permission.CAMERA"};

    private CreateGreetCardActivityPermissionsDispatcher() {
    }

    static void showAudioWithCheck(CreateGreetCardActivity target) {
        if (PermissionUtils.hasSelfPermissions(target, PERMISSION_SHOWAUDIO)) {
            target.showAudio();
        } else {
            // Reached only when the permission is missing; the rationale path holds off the system
            // prompt until the activity calls proceed or cancel on the request object it receives.
            if (PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_SHOWAUDIO)) {
                target.showRationaleForAudio(new CreateGreetCardActivityPermissionsDispatcher.ShowAudioPermissionRequest(target));
            } else {
                ActivityCompat.requestPermissions(target, PERMISSION_SHOWAUDIO, REQUEST_SHOWAUDIO);
            }
        }
    }

    static void showCameraWithCheck(CreateGreetCardActivity target) {
        if (PermissionUtils.hasSelfPermissions(target, PERMISSION_SHOWCAMERA)) {
            target.showCamera();
        } else {
            if (PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_SHOWCAMERA)) {
                target.showRationaleForCamera(new CreateGreetCardActivityPermissionsDispatcher.ShowCameraPermissionRequest(target));
            } else {
                ActivityCompat.requestPermissions(target, PERMISSION_SHOWCAMERA, REQUEST_SHOWCAMERA);
            }
        }
    }

    /**
     * Any request code other than the two above falls to default and is ignored.
     */
    static void onRequestPermissionsResult(CreateGreetCardActivity target, int requestCode, int[] grantResults) {
        switch (requestCode) {
            case REQUEST_SHOWAUDIO:
                // Apps targeting below API 23 may get grant results that do not reflect the real
                // state, so the held permission is checked directly and a miss counts as a plain
                // denial.
                if (PermissionUtils.getTargetSdkVersion(target) < 23 && !PermissionUtils.hasSelfPermissions(target, PERMISSION_SHOWAUDIO)) {
                    target.onAudioDenied();
                } else if (PermissionUtils.verifyPermissions(grantResults)) {
                    target.showAudio();
                } else if (!PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_SHOWAUDIO)) {
                    target.onAudioNeverAskAgain();
                } else {
                    target.onAudioDenied();
                }
                break;
            case REQUEST_SHOWCAMERA:
                if (PermissionUtils.getTargetSdkVersion(target) < 23 && !PermissionUtils.hasSelfPermissions(target, PERMISSION_SHOWCAMERA)) {
                    target.onCameraDenied();
                } else if (PermissionUtils.verifyPermissions(grantResults)) {
                    target.showCamera();
                } else if (!PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_SHOWCAMERA)) {
                    target.onCameraNeverAskAgain();
                } else {
                    target.onCameraDenied();
                }
                break;
            default:
                break;
        }
    }

    /**
     * Handed to the activity's camera rationale so its UI can retry the system request or report
     * denial. The activity is held weakly so a pending rationale does not keep it in memory; once
     * it has been collected, proceed and cancel do nothing.
     */
    private static final class ShowCameraPermissionRequest implements PermissionRequest {
        private final WeakReference<CreateGreetCardActivity> weakTarget;

        private ShowCameraPermissionRequest(CreateGreetCardActivity target) {
            this.weakTarget = new WeakReference<>(target);
        }

        @Override
        public void proceed() {
            CreateGreetCardActivity target = this.weakTarget.get();
            if (target != null) {
                // Reuses the camera request code so the answer lands in the camera branch of
                // onRequestPermissionsResult.
                ActivityCompat.requestPermissions(target, PERMISSION_SHOWCAMERA, REQUEST_SHOWCAMERA);
            }

        }

        @Override
        public void cancel() {
            CreateGreetCardActivity target = this.weakTarget.get();
            if (target != null) {
                target.onCameraDenied();
            }

        }
    }

    /**
     * Audio counterpart of ShowCameraPermissionRequest, with the same weak hold on the activity.
     */
    private static final class ShowAudioPermissionRequest implements PermissionRequest {
        private final WeakReference<CreateGreetCardActivity> weakTarget;

        private ShowAudioPermissionRequest(CreateGreetCardActivity target) {
            this.weakTarget = new WeakReference<>(target);
        }

        @Override
        public void proceed() {
            CreateGreetCardActivity target = this.weakTarget.get();
            if (target != null) {
                ActivityCompat.requestPermissions(target, PERMISSION_SHOWAUDIO, REQUEST_SHOWAUDIO);
            }

        }

        @Override
        public void cancel() {
            CreateGreetCardActivity target = this.weakTarget.get();
            if (target != null) {
                target.onAudioDenied();
            }

        }
    }
}
