/*
 * Checks with Robolectric that NavViewModel's destination survives recreation of its activity and
 * that leaving history then returns to the viewer. It also checks that LinkParser picks the first
 * link out of shared text. The nested activity builds its view model through ViewModelLazy, so the
 * test can reach it before and after recreate().
 */
package app.navigation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;

import android.app.Application;
import android.os.Bundle;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ViewModelLazy;

import app.links.LinkParser;

import c.k_2;
import c.l_2;
import c.m_2;

import kotlin.jvm.internal.Reflection;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class NavViewModelTest {

    // Gets its NavViewModel the way MainActivity does.
    public static class NavActivity extends l_2 {
        /**
         * The lazy resolves on the first getValue(), so each activity instance, including the one
         * recreate() makes, does its own lookup.
         */
        final ViewModelLazy nav = new ViewModelLazy(Reflection.getOrCreateKotlinClass(NavViewModel.class), new k_2(this, 5), new k_2(this, 4), new k_2(this, 6));

        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            m_2.a(this);
        }
    }

    @Test
    public void leavingHistoryReturnsToTheViewerAfterTheActivityIsRecreated() {
        ActivityController<NavActivity> controller = Robolectric.buildActivity(NavActivity.class).setup();
        NavViewModel nav = (NavViewModel) controller.get().nav.getValue();
        assertEquals(Destination.Home, nav.destinationReadOnly.getValue());
        nav.navigateTo(Destination.Viewer);
        nav.showHistory();

        // assertNotSame below requires a new view model object, so both History and the Viewer
        // that leaving returns to must come back without the old object.
        controller.recreate();
        assertEquals(Lifecycle.State.RESUMED, controller.get().k.getCurrentState());
        NavViewModel restored = (NavViewModel) controller.get().nav.getValue();
        assertNotSame(nav, restored);
        assertEquals(Destination.History, restored.destinationReadOnly.getValue());
        restored.leaveHistory();
        assertEquals(Destination.Viewer, restored.destinationReadOnly.getValue());
    }

    @Test
    public void sharedTextGivesItsFirstLinkWithoutTrailingPunctuation() {
        // The link ends before the closing parenthesis and period, and only the first of the two
        // links is returned.
        assertEquals("https://www.reddit.com/r/pics/comments/abc/x/",
                LinkParser.parse("Look (https://www.reddit.com/r/pics/comments/abc/x/). And http://b.example"));
        assertNull(LinkParser.parse("no link, just https://."));
        assertNull(LinkParser.parse((String) null));
    }
}
