/*
 * Read access to a result's g7.j_2 image and its ImageRequest.
 */
package app.request;

public interface ImageResult {
    g7.j_2 getImage();

    ImageRequest getRequest();
}
