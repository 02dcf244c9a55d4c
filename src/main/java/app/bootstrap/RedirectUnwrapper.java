/*
 * Rewrites a preview.redd.it URL to i.redd.it with the same raw path, and returns every other
 * input unchanged.
 */
package app.bootstrap;

import java.net.URI;

/**
 * preview.redd.it serves resized copies of the images that i.redd.it holds under the same file
 * name; unwrap points a preview URL at that original.
 */
public abstract class RedirectUnwrapper {

   public static String unwrap(String url) {
      URI uri;
      try {
         uri = new URI(url);
      } catch (Throwable e) {
         return url;
      }

      // The query only carries the preview's size and signature, so it is dropped.
      if("preview.redd.it".equalsIgnoreCase(uri.getHost()) && uri.getRawPath() != null) {
         return "https://i.redd.it" + uri.getRawPath();
      }

      return url;
   }
}
