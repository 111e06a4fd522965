/*
 * Builds 4x4 matrices that scale content of one size into a container of another, one method per
 * scaling style. Each starts from identity and scales only x and y.
 */
package render.gltexture;

import android.opengl.Matrix;

import org.jetbrains.annotations.NotNull;

public final class AspectMatrix {
   @NotNull
   public static final AspectMatrix INSTANCE = new AspectMatrix();
   
   @NotNull
   public final float[] stretchMatrix(int contentWidth, int contentHeight, int containerWidth, int containerHeight) {
      float[] matrix = new float[16];
      Matrix.setIdentityM(matrix, 0);
      // Scale is the plain size ratio per axis, so 640x480 content in a 1280x960 container gives
      // 0.5 on both; a zero container size yields infinity or NaN rather than an exception.
      float scaleX = (float)contentWidth / (float)containerWidth;
      float scaleY = (float)contentHeight / (float)containerHeight;
      Matrix.scaleM(matrix, 0, scaleX, scaleY, 1.0F);
      return matrix;
   }
   
   
   @NotNull
   public final float[] fillMatrix(int contentWidth, int contentHeight, int containerWidth, int containerHeight) {
      float scaleX = 1.0F;
      float scaleY = 1.0F;
      float aspectRatio = (float)containerWidth / (float)containerHeight;
      float vertexRatio = (float)contentWidth / (float)contentHeight;
      // Scales one axis above 1 so the content covers the container: 100x100 content in 1000x500
      // gives ratios 2 and 1, so scaleY = 1000 / 500 = 2.
      if (aspectRatio < vertexRatio) {
         scaleX = vertexRatio * (float)containerHeight / (float)containerWidth;
      } else if (aspectRatio > vertexRatio) {
         scaleY = (float)containerWidth / (vertexRatio * (float)containerHeight);
      }

      float[] matrix = new float[16];
      Matrix.setIdentityM(matrix, 0);
      Matrix.scaleM(matrix, 0, scaleX, scaleY, 1.0F);
      return matrix;
   }
   
   @NotNull
   public final float[] cropMatrix(int contentWidth, int contentHeight, int containerWidth, int containerHeight) {
      float scaleX = 1.0F;
      float scaleY = 1.0F;
      float aspectRatio = (float)containerWidth / (float)containerHeight;
      float vertexRatio = (float)contentWidth / (float)contentHeight;
      // Scales one axis below 1 so the content fits inside: the same 100x100 in 1000x500 gives
      // scaleX = 500 / 1000 = 0.5, and equal ratios keep identity.
      if (aspectRatio > vertexRatio) {
         scaleX = vertexRatio * (float)containerHeight / (float)containerWidth;
      } else if (aspectRatio < vertexRatio) {
         scaleY = (float)containerWidth / (vertexRatio * (float)containerHeight);
      }

      float[] matrix = new float[16];
      Matrix.setIdentityM(matrix, 0);
      Matrix.scaleM(matrix, 0, scaleX, scaleY, 1.0F);
      return matrix;
   }
}
