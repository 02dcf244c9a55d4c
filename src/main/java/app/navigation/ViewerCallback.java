/*
 * Opens a media URL in the viewer: it asks the gallery view model to load the URL, then sets the
 * destination to Viewer. Kind 0 takes a HistoryEntry and uses its sourceUrl, and any other kind
 * takes the URL string directly.
 */
package app.navigation;

import app.dispatch.GalleryViewModel;

import app.media3.HistoryEntry;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

public final class ViewerCallback implements Function1 {
    public final GalleryViewModel galleryViewModel;
    public final NavViewModel navViewModel;
    public final int kind;

    public ViewerCallback(GalleryViewModel galleryViewModel, NavViewModel navViewModel, int kind) {
        this.kind = kind;
        this.galleryViewModel = galleryViewModel;
        this.navViewModel = navViewModel;
    }

    @Override
    public final Object invoke(Object argument) {
        switch (this.kind) {
            case 0:
                // An argument of the wrong type for the kind fails with ClassCastException before
                // anything is loaded.
                HistoryEntry entry = (HistoryEntry) argument;
                Intrinsics.checkNotNull(entry, "entry");
                String sourceUrl = entry.sourceUrl;
                this.galleryViewModel.loadUrl(sourceUrl);
                this.navViewModel.navigateTo(Destination.Viewer);
                break;
            default:
                String url = (String) argument;
                Intrinsics.checkNotNull(url, "url");
                this.galleryViewModel.loadUrl(url);
                this.navViewModel.navigateTo(Destination.Viewer);
                break;
        }
        return Unit.INSTANCE;
    }
}
