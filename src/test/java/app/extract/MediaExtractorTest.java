/*
 * Runs MediaExtractor end to end against StandInServer, which serves a folder tree written once
 * before the tests. The tree holds reddit/<id> folders with post.properties and media files, and a
 * pixiv/<id> folder with artwork.properties and page images. extract bridges the suspend extract
 * call with runBlocking, and failureOf expects an ExtractionException and returns its failure. The
 * server and its request log are shared by every test, so a test that inspects requests must slice
 * from its own starting point.
 */
package app.extract;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import android.app.Application;

import app.media3.ExtractionException;
import app.media3.ExtractionFailure;
import app.media3.ExtractionResult;
import app.media3.ImageMedia;
import app.media3.Media;
import app.media3.NetworkBlocked;
import app.media3.Platform;
import app.media3.StreamFormat;
import app.media3.VideoMedia;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import media.MediaUnavailableError;
import media.UnsupportedUrlError;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.ConscryptMode;

import server.StandInServer;

/**
 * Runs inside stubs/netns/run: the link's hosts resolve to the stand-in server.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class MediaExtractorTest {
    /**
     * As a class rule, the folder exists before startServer runs and is removed only after
     * stopServer.
     */
    @ClassRule
    public static final TemporaryFolder folder = new TemporaryFolder();
    private static StandInServer server;

    /**
     * Parent folders are created first, so each post folder needs no separate setup step.
     */
    private static void write(Path dir, String name, String text) throws Exception {
        Files.createDirectories(dir);
        Files.write(dir.resolve(name), text.getBytes(StandardCharsets.UTF_8));
    }

    @BeforeClass
    public static void startServer() throws Exception {
        Path posts = folder.getRoot().toPath();
        Path reddit = posts.resolve("reddit");
        write(reddit.resolve("gal1"), "post.properties", "title=Two cats\nauthor=cat_owner\ntype=gallery\n");
        write(reddit.resolve("gal1"), "aaa1.jpg", "jpeg");
        write(reddit.resolve("gal1"), "bbb2.png", "png");
        write(reddit.resolve("vid1"), "post.properties", "title=A clip\nauthor=filmer\ntype=video\n");
        write(reddit.resolve("vid1"), "video.mp4", "mp4");
        // The link points at artwork 4242, written below, so extracting this post goes on to the
        // Pixiv artwork.
        write(reddit.resolve("lnk1"), "post.properties", "title=Look at this\nauthor=linker\ntype=link\nlink=https://www.pixiv.net/en/artworks/4242\n");
        // aChallengeAfterOneCookieRefreshIsABlock relies on this challenge=true post.
        write(reddit.resolve("chl1"), "post.properties", "title=Hidden\ntype=image\nchallenge=true\n");
        write(reddit.resolve("chl1"), "ccc3.jpg", "jpeg");
        Path artwork = posts.resolve("pixiv").resolve("4242");
        write(artwork, "artwork.properties", "title=Sketches\nuserName=drawer\n");
        write(artwork, "p0.png", "png");
        write(artwork, "p1.jpg", "jpeg");
        server = StandInServer.start(posts);
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    private static ExtractionResult extract(String url) throws Exception {
        MediaExtractor extractor = new MediaExtractor(RuntimeEnvironment.getApplication());
        // runBlocking returns Object, hence the cast to ExtractionResult.
        return (ExtractionResult) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> extractor.extract(url, continuation));
    }

    private static ExtractionFailure failureOf(String url) {
        try {
            extract(url);
        } catch (Exception e) {
            // Any other exception type fails the test through the ClassCastException. The return
            // after fail only satisfies the compiler.
            return ((ExtractionException) e).failure;
        }
        fail("no failure for " + url);
        return null;
    }

    private static List<String> urls(ExtractionResult result) {
        List<String> urls = new ArrayList<>();
        for (Media media : result.media) {
            // Anything that is not an ImageMedia is cast to VideoMedia, so an audio result would
            // throw here.
            urls.add(media instanceof ImageMedia ? ((ImageMedia) media).source.url : ((VideoMedia) media).videoSource.url);
        }
        return urls;
    }

    @Test
    public void redditPostsGiveTheirMediaTitleAndAuthor() throws Exception {
        String gallery = "https://www.reddit.com/r/cats/comments/gal1/two_cats/";
        ExtractionResult result = extract(gallery);
        // The thumbnail is the first gallery image.
        assertEquals(Arrays.asList(gallery, "Reddit", "Two cats", "cat_owner", "https://i.redd.it/aaa1.jpg"),
                Arrays.asList(result.sourceUrl, result.platform, result.title, result.author, result.thumbnailUrl));
        assertEquals(Arrays.asList("https://i.redd.it/aaa1.jpg", "https://i.redd.it/bbb2.png"), urls(result));
        // The second image, bbb2.png, is reported as image/png.
        assertEquals("image/png", ((ImageMedia) result.media.get(1)).source.mediaMimeType);

        result = extract("https://old.reddit.com/comments/vid1/");
        assertEquals(Arrays.asList("A clip", "filmer"), Arrays.asList(result.title, result.author));
        // The folder holds video.mp4, yet the media is the HLS playlist under v.redd.it/<post id>.
        assertEquals(Arrays.asList("https://v.redd.it/vid1/HLSPlaylist.m3u8"), urls(result));
        assertEquals(StreamFormat.Hls, ((VideoMedia) result.media.get(0)).videoSource.format);

        // A link post shows what its link gives, under the post's own title and author.
        result = extract("https://www.reddit.com/r/art/comments/lnk1/look/");
        assertEquals(Arrays.asList("Look at this", "linker", "Pixiv"), Arrays.asList(result.title, result.author, result.platform));
        // Both artwork pages arrive, and the platform switches to Pixiv.
        assertEquals(2, result.media.size());
    }

    @Test
    public void pixivArtworkGivesEveryPage() throws Exception {
        ExtractionResult result = extract("https://www.pixiv.net/artworks/4242");
        assertEquals(Arrays.asList("Pixiv", "Sketches", "drawer"), Arrays.asList(result.platform, result.title, result.author));
        List<String> urls = urls(result);
        assertEquals(2, urls.size());
        // Page index and extension come from the file names: p0.png gives a path ending in
        // /4242_p0.png under the img-original path.
        assertEquals(true, urls.get(0).startsWith("https://i.pximg.net/img-original/img/") && urls.get(0).endsWith("/4242_p0.png"));
        assertEquals(true, urls.get(1).endsWith("/4242_p1.jpg"));
        ImageMedia first = (ImageMedia) result.media.get(0);
        // Each image carries a Pixiv Referer header and a master1200 JPEG fallback.
        assertEquals("https://www.pixiv.net/", first.source.headers.get("Referer"));
        assertEquals(true, first.fallbackUrl.endsWith("/4242_p0_master1200.jpg"));
    }

    @Test
    public void failuresReachTheViewerAsItsKinds() {
        // A post or artwork with no folder maps to MediaUnavailableError; a host that no extractor
        // takes maps to UnsupportedUrlError.
        assertEquals(MediaUnavailableError.INSTANCE, failureOf("https://www.reddit.com/r/cats/comments/gone1/"));
        assertEquals(MediaUnavailableError.INSTANCE, failureOf("https://www.pixiv.net/artworks/999"));
        assertEquals(UnsupportedUrlError.INSTANCE, failureOf("https://example.org/cats.jpg"));
        // The host resolves to a loopback address, which the client's DNS filter refuses.
        assertEquals(new NetworkBlocked(Platform.Reddit), failureOf("https://np.reddit.com/r/cats/comments/gal1/"));
    }

    @Test
    public void aChallengeAfterOneCookieRefreshIsABlock() {
        // The request log spans all tests, so only the entries after this count are examined.
        int before = server.requests().size();
        assertEquals(new NetworkBlocked(Platform.Reddit), failureOf("https://www.reddit.com/r/cats/comments/chl1/"));
        List<String> seen = server.requests().subList(before, server.requests().size());
        // The last three requests show one cookie refresh from old.reddit.com between two fetches
        // of the post. The second challenge then ends in NetworkBlocked instead of another
        // refresh.
        List<String> tail = seen.subList(seen.size() - 3, seen.size());
        assertEquals(Arrays.asList("www.reddit.com GET /r/cats/comments/chl1/", "old.reddit.com GET /", "www.reddit.com GET /r/cats/comments/chl1/"), tail);
    }
}
