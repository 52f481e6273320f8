/*
 * Base for loaders that resolve attachments: it keeps one attachment loader, a scale that starts
 * at 1 and an initially empty list of bindings.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.utils.Array;

public abstract class AttachmentBasedLoader {
   public final AttachmentLoader attachmentLoader;
   public float scale = 1f;
   public final Array<AttachmentData.Binding> bindings = new Array();

   public AttachmentBasedLoader(TextureAtlas atlas) {
      this.attachmentLoader = new AtlasAttachmentLoader(atlas);
   }

   public AttachmentBasedLoader(AttachmentLoader attachmentLoader) {
      // A null loader is rejected at construction, so the final field is never left null.
      if (attachmentLoader == null) {
         throw new IllegalArgumentException("attachmentLoader cannot be null.");
      } else {
         this.attachmentLoader = attachmentLoader;
      }
   }
}
