/*
 * Container for a parsed animation: layers, bounds, frame range and rate, fonts, characters,
 * images, precompositions and markers, plus collected warnings and a performance tracker. The
 * public fields are set from outside this class; the methods here only read them, apart from
 * addWarning.
 */
package app.animation;

import android.graphics.Rect;

import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class LottieComposition {
   public final PerformanceTracker performanceTracker = new PerformanceTracker();
   /**
    * A set, so the same warning text is kept only once.
    */
   public final HashSet warnings = new HashSet();
   public Map precomps;
   public Map images;
   public Map characters;
   public v.j_2 spriteCache;
   public List layers;
   public Rect bounds;
   public float startFrame;
   public float endFrame;
   public float frameRate;
   public boolean hasDependencies;
   public int dependencyCount = 0;
   public List fonts;
   public v.m_2 markers;

   public final void addWarning(String warning) {
      q5.b_2.b(warning);
      this.warnings.add(warning);
   }

   public final float getDuration() {
      // Frame span over frame rate gives seconds, scaled to milliseconds and truncated; for
      // example frames 0 to 90 at 30 fps give 3000.
      return (long)((this.endFrame - this.startFrame) / this.frameRate * 1000.0F);
   }

   public final j5.h_2 findFont(String name) {
      int count = this.fonts.size();

      for(int index = 0; index < count; ++index) {
         j5.h_2 font = (j5.h_2)this.fonts.get(index);
         String fontName = font.a;
         boolean matches;
         // A name matches ignoring case, either as is or after dropping one trailing carriage
         // return, so a stored "Roboto\r" matches "roboto"; null is returned when none match.
         if (!fontName.equalsIgnoreCase(name) && (!fontName.endsWith("\r") || !fontName.substring(0, fontName.length() - 1).equalsIgnoreCase(name))) {
            matches = false;
         } else {
            matches = true;
         }

         if (matches) {
            return font;
         }
      }

      return null;
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("LottieComposition:\n");
      Iterator iterator = this.layers.iterator();

      while(iterator.hasNext()) {
         m5.e_2 layer = (m5.e_2)iterator.next();
         builder.append(layer.a("\t"));
      }

      return builder.toString();
   }
}
