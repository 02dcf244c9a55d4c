/*
 * Seeds three visits through HistoryRepository.addEntry and backdates one with a direct SQL
 * update. It then collects viewModel.entries into a PagingDataPresenter from a coroutine in the
 * view model's scope. keys flattens the presented snapshot into titles and Day markers, and settle
 * idles until the snapshot reaches the expected shape. queryEntries then checks the stored kind,
 * count, duration and id. The same presenter follows a repeat visit, a remove and a clear, so each
 * step is seen as the live list changes.
 */
package app.history;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ContentValues;
import android.os.Looper;

import androidx.lifecycle.ViewModelKt;
import androidx.paging.PagingData;
import androidx.paging.PagingDataEvent;
import androidx.paging.PagingDataPresenter;

import app.di.RepositoryProvider;
import app.media3.AudioMedia;
import app.media3.ExtractionResult;
import app.media3.HistoryEntry;
import app.media3.ImageMedia;
import app.media3.Media;
import app.media3.MediaKind;
import app.media3.PlaybackSource;
import app.media3.StreamFormat;
import app.media3.VideoMedia;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.flow.FlowKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * Records visits the way the viewer does and reads them back through HistoryViewModel's paged list.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class HistoryViewModelTest {
    /**
     * Ignores every event; the test reads only snapshot, which the presenter keeps current as
     * pages arrive.
     */
    private static final class Presenter extends PagingDataPresenter<CacheKey> {
        @Override
        public Object presentPagingDataEvent(PagingDataEvent<CacheKey> event, Continuation<Unit> continuation) {
            return Unit.INSTANCE;
        }
    }

    /**
     * A Progressive source with everything but the URL left null.
     */
    private static PlaybackSource source(String url) {
        return new PlaybackSource(url, null, StreamFormat.Progressive, null, null, null);
    }

    private static void record(HistoryRepository repository, String url, String title, Media... media) throws Exception {
        // Platform and author are fixed; only the URL, title and media vary.
        ExtractionResult result = new ExtractionResult(url, "reddit", title, "someone", null, null, Arrays.asList(media), null);
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> repository.addEntry(result, continuation));
        // viewed_at is in milliseconds; a pause keeps the visits apart.
        Thread.sleep(5);
    }

    /** Runs the main looper until done holds, while the IO dispatcher reads the database. */
    private static void settle(BooleanSupplier done) throws Exception {
        // Same polling as the screen test: 300 rounds of an idle plus a 10 ms sleep, then a hard
        // assertion.
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue(done.getAsBoolean());
    }

    /** The list as titles and Day headers; each Day must head the visits of its day. */
    private static String keys(Presenter presenter) {
        List<String> keys = new ArrayList<>();
        List<CacheKey> items = presenter.snapshot().getItems();
        for (int i = 0; i < items.size(); i++) {
            CacheKey item = items.get(i);
            // A Day must be followed by a Visit of the same day. A Day at the end or before
            // another Day throws here instead of passing.
            if (item instanceof Day) {
                assertEquals(((Day) item).timestamp, ((Visit) items.get(i + 1)).day);
            }
            keys.add(item instanceof Visit ? ((Visit) item).entry.title : "Day");
        }
        return keys.toString();
    }

    @Test
    public void pagesVisitsNewestFirstByDayAndRemovesThem() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        HistoryRepository repository = RepositoryProvider.INSTANCE.get(app);
        // The audio's 90L below comes back as durationSeconds 90.
        record(repository, "https://www.reddit.com/r/a/comments/1/", "old", new VideoMedia(source("https://v.redd.it/1"), null, 42L));
        record(repository, "https://www.reddit.com/r/a/comments/2/", "gallery",
                new ImageMedia(source("https://i.redd.it/2.png")), new ImageMedia(source("https://i.redd.it/3.png")));
        record(repository, "https://www.reddit.com/r/a/comments/3/", "song", new AudioMedia(source("https://a/3.mp3"), 90L, null));
        // The first visit moves two days back, so it gets a day of its own.
        long twoDaysAgo = System.currentTimeMillis() - 2 * 24 * 60 * 60 * 1000L;
        ContentValues values = new ContentValues();
        values.put("viewed_at", twoDaysAgo);
        // The update matches rows by title, so it relies on "old" being the only such title.
        repository.databaseHelper.getWritableDatabase().update("history", values, "title = ?", new String[] {"old"});

        HistoryViewModel viewModel = new HistoryViewModel(app);
        // The view model must read the provider's repository, or it would not see these rows.
        assertSame(repository, viewModel.historyRepository);
        Presenter presenter = new Presenter();
        Function2 present = (data, next) -> presenter.collectFrom((PagingData<CacheKey>) data, (Continuation<Unit>) next);
        // Running in viewModelScope ties the collection to the view model. collectLatest drops a
        // stream as soon as a newer PagingData arrives.
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (scope, continuation) -> FlowKt.collectLatest(viewModel.entries, present, continuation));

        // Newest first: today's Day, then song and gallery, then a second Day heading the
        // backdated old visit.
        settle(() -> keys(presenter).equals("[Day, song, gallery, Day, old]"));
        List<HistoryEntry> entries = repository.queryEntries(10, null, false, false);
        assertEquals(MediaKind.Audio, entries.get(0).mediaKind);
        assertEquals(Long.valueOf(90), entries.get(0).durationSeconds);
        assertEquals(MediaKind.Gallery, entries.get(1).mediaKind);
        // Two images make a Gallery with mediaCount 2.
        assertEquals(2, entries.get(1).mediaCount);
        assertEquals(MediaKind.Video, entries.get(2).mediaKind);

        // Visiting the old link again keeps its row and id, and brings it to the top.
        long oldId = entries.get(2).id;
        record(repository, "https://www.reddit.com/r/a/comments/1/", "old", new VideoMedia(source("https://v.redd.it/1"), null, 42L));
        // All three visits now fall on today, so one Day heads them, with old first.
        settle(() -> keys(presenter).equals("[Day, old, song, gallery]"));
        entries = repository.queryEntries(10, null, false, false);
        // The repeat visit updated the existing row instead of adding a fourth.
        assertEquals(3, entries.size());
        assertEquals(oldId, entries.get(0).id);

        // Index 1 is song, the middle visit.
        viewModel.remove(entries.get(1).id);
        settle(() -> keys(presenter).equals("[Day, old, gallery]"));
        assertEquals(2, repository.queryEntries(10, null, false, false).size());

        viewModel.clear();
        // After clear, no Day markers remain either.
        settle(() -> presenter.snapshot().getItems().isEmpty());
        assertEquals(0, repository.queryEntries(10, null, false, false).size());
    }
}
