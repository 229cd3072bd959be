/*
 * Wraps exactly one camera preview target, either a SurfaceTexture or a SurfaceHolder depending on
 * the constructor used, and attaches it to a Camera. setPreviewTarget uses the holder when one is
 * set and the texture otherwise.
 */
package app.core;

import android.graphics.SurfaceTexture;
import android.hardware.Camera;
import android.view.SurfaceHolder;

import java.io.IOException;

public class CameraPreview {
    private SurfaceTexture surfaceTexture;
    private SurfaceHolder surfaceHolder = null;

    public CameraPreview(SurfaceTexture surfaceTexture) {
        if (surfaceTexture == null) {
            throw new IllegalArgumentException("surfaceTexture may not be null");
        }
        this.surfaceTexture = surfaceTexture;
    }

    /**
     * The holder check sends holder-built instances to setPreviewDisplay, so only texture-built
     * instances reach setPreviewTexture; any IOException from the Camera call passes straight to
     * the caller.
     */
    public void setPreviewTarget(Camera camera) throws IOException {
        SurfaceHolder surfaceHolder = this.surfaceHolder;
        if (surfaceHolder != null) {
            camera.setPreviewDisplay(surfaceHolder);
            return;
        }
        camera.setPreviewTexture(this.surfaceTexture);
    }

    public CameraPreview(SurfaceHolder surfaceHolder) {
        // The texture is left null so the holder is the only target; a null holder is rejected.
        this.surfaceTexture = null;
        if (surfaceHolder == null) {
            throw new IllegalArgumentException("surfaceHolder may not be null");
        }
        this.surfaceHolder = surfaceHolder;
    }
}
