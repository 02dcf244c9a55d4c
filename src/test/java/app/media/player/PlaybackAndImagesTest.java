/*
 * Extracts a Reddit video from StandInServer and prepares it on an e0_2 through
 * MediaSourceFactory, using the client held by ClientHolder. readyRedditVideo then serves the
 * picture-in-picture and playback service tests. prepare logs playback states and error codes into
 * one list in arrival order, and waits while the state stays STATE_BUFFERING. The image test runs
 * g7's loader twice, once by URL and once with a GarveLixInterceptor naming a history row, and
 * tells the two sources apart by image width.
 */
package app.media.player;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;

import app.extract.MediaExtractor;
import app.fetch.GarveLixInterceptor;
import app.garvelix.ClientHolder;
import app.media3.ExtractionResult;
import app.media3.PlaybackSource;
import app.media3.StreamFormat;
import app.media3.VideoMedia;
import app.mediasource.MediaSourceFactory;
import app.di.RepositoryProvider;
import app.playback.jobs.BackgroundPlayerDisposer;

import e4.e1_2;
import e4.z0_2;

import io.github.cylaren.unfurlit.UnfurlitApplication;
import io.github.cylaren.unfurlit.playback.PlaybackService;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import javax.imageio.ImageIO;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import m4.e0_2;
import m4.l_2;

import okhttp3.OkHttpClient;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.ConscryptMode;

import server.StandInServer;

/**
 * Runs inside stubs/netns/run: a Reddit video is extracted, and its stream opened as the viewer's player does;
 * images go through the app's image loader.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = UnfurlitApplication.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class PlaybackAndImagesTest {
    /**
     * Created before startServer and removed after stopServer, so the served tree lasts for the
     * whole class.
     */
    @ClassRule
    public static final TemporaryFolder folder = new TemporaryFolder();
    private static StandInServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        // Only the reddit folder is written: vid1 is a video post, and img1 beside it holds a real
        // 3×3 PNG for the loader test.
        Path post = Files.createDirectories(folder.getRoot().toPath().resolve("reddit").resolve("vid1"));
        Files.writeString(post.resolve("post.properties"), "title=A clip\nauthor=filmer\ntype=video\n");
        Files.writeString(post.resolve("video.mp4"), "mp4");
        Path image = Files.createDirectories(post.resolveSibling("img1"));
        Files.writeString(image.resolve("post.properties"), "title=A dot\ntype=image\n");
        Files.write(image.resolve("dot1.png"), png(3));
        server = StandInServer.start(folder.getRoot().toPath());
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    /**
     * Encodes a size × size RGB image, black since nothing is drawn, so its width can be checked
     * after decoding.
     */
    private static byte[] png(int size) throws Exception {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        ImageIO.write(new BufferedImage(size, size, BufferedImage.TYPE_INT_RGB), "png", bytes);
        return bytes.toByteArray();
    }

    private static void idleWhile(java.util.function.BooleanSupplier waiting) throws InterruptedException {
        // Runs up to 500 rounds of a 10 ms sleep and a main looper idle, about five seconds. It
        // asserts nothing, so callers check the outcome.
        for (int i = 0; i < 500 && waiting.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** Builds and prepares a player the way MediaPlayerKt's VideoPlayer does; events gets states and error codes. */
    private static e0_2 prepare(PlaybackSource source, ExtractionResult extraction, List<Integer> events) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        e0_2 player = new e0_2(new l_2(app));
        // States and error codes share one list, so the assertions also check their relative
        // order.
        player.addListener(new e1_2() {
            @Override
            public void onPlaybackStateChanged(int state) {
                events.add(state);
            }

            @Override
            public void j(z0_2 error) {
                events.add(error.errorCode);
            }
        });
        // The factory uses the app's shared client, so stream requests take the same path as
        // extraction requests.
        MediaSourceFactory factory = new MediaSourceFactory(app, (OkHttpClient) ClientHolder.httpClient.getValue());
        player.s1(Collections.singletonList(factory.createMediaSource(source, extraction)), 0, 0L, false);
        player.c();
        // Returns once the state leaves buffering, or when idleWhile gives up.
        idleWhile(() -> player.getPlaybackState() == e0_2.STATE_BUFFERING);
        return player;
    }

    private static e0_2 readyRedditVideo() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        MediaExtractor extractor = new MediaExtractor(app);
        ExtractionResult result = (ExtractionResult) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> extractor.extract("https://www.reddit.com/r/cats/comments/vid1/", continuation));
        List<Integer> events = new ArrayList<>();
        e0_2 player = prepare(((VideoMedia) result.media.get(0)).videoSource, result, events);
        // Exactly buffering then ready, with no error code in between.
        assertEquals(Arrays.asList(e0_2.STATE_BUFFERING, e0_2.STATE_READY), events);
        return player;
    }

    @Test
    public void aRedditVideoGetsReadyThroughTheAppsClientAndAMissingOneFails() throws Exception {
        e0_2 player = readyRedditVideo();
        // The playlist request reached the server's log, so the stream was opened over the network
        // from v.redd.it.
        assertTrue(server.requests().contains("v.redd.it GET /vid1/HLSPlaylist.m3u8"));
        player.j(true);
        assertTrue(player.L());

        List<Integer> events = new ArrayList<>();
        // A playlist for a post with no folder, with empty headers and an empty list.
        PlaybackSource missing = new PlaybackSource("https://v.redd.it/gone1/HLSPlaylist.m3u8", Collections.emptyMap(),
                StreamFormat.Hls, null, null, Collections.emptyList());
        // No extraction result is passed for this source.
        player = prepare(missing, null, events);
        // The state falls back to STATE_IDLE before the bad-status error code is logged.
        assertEquals(Arrays.asList(e0_2.STATE_BUFFERING, e0_2.STATE_IDLE, z0_2.ERROR_CODE_IO_BAD_HTTP_STATUS), events);
    }

    @Test
    public void thePipToggleReceiverPlaysAndPauses() throws Exception {
        PipController controller = new PipController(Robolectric.buildActivity(h3.a_2.class).setup().get());
        controller.player = readyRedditVideo();
        Intent toggle = new Intent("io.github.sampledev.unfurlit.action.TOGGLE_PIP_PLAYBACK");
        // The receiver is called directly, so no broadcast is sent or registered. After the first
        // call L reports true, and after the second it reports false.
        controller.toggleReceiver.onReceive(controller.activity, toggle);
        assertTrue(controller.player.L());
        controller.toggleReceiver.onReceive(controller.activity, toggle);
        assertEquals(false, controller.player.L());
    }

    @Test
    public void theServiceHoldsThePublishedPlayerInASession() throws Exception {
        e0_2 player = readyRedditVideo();
        // The player is published before the service is created, and the session then appears
        // asynchronously, hence the wait.
        t9.BackgroundPlayer.publish(RuntimeEnvironment.getApplication(), player);
        PlaybackService service = Robolectric.buildService(PlaybackService.class).create().get();
        idleWhile(() -> service.session == null);
        // The session wraps the very instance that was published.
        assertSame(player, service.session.a());
        new BackgroundPlayerDisposer(11, player).a();
        // After the disposer runs, the session is released and the service stops itself.
        idleWhile(() -> service.session != null);
        assertNull(service.session);
        assertTrue(shadowOf(service).isStoppedBySelf());
    }

    @Test
    public void theImageLoaderRunsTheAppsFetchersThenItsDecoder() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        g7.r_2 loader = g7.v_2.a(app);
        // The URL is fetched from the server's img1 folder; a width of 3 shows the bytes were
        // decoded.
        BitmapDrawable image = (BitmapDrawable) loader.execute("https://i.redd.it/dot1.png", Collections.emptyMap());
        assertEquals(3, image.getBitmap().getWidth());

        SQLiteDatabase history = RepositoryProvider.INSTANCE.get(app).databaseHelper.getWritableDatabase();
        // Row 7 has the same source URL but a 5×5 thumbnail. A width of 5 therefore shows the
        // image came from the database column rather than the network.
        history.execSQL("INSERT INTO history (id, source_url, media_kind, media_count, viewed_at, thumbnail) VALUES (7, 'https://i.redd.it/dot1.png', 'Image', 1, 0, ?)",
                new Object[] {png(5)});
        // The interceptor is keyed by the row id inserted above.
        image = (BitmapDrawable) loader.execute(new GarveLixInterceptor(7), Collections.emptyMap());
        assertEquals(5, image.getBitmap().getWidth());
    }
}
