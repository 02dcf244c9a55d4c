package s0;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import kotlin.jvm.functions.Function2;

/**
 * Stand-in for Compose's Composer (ComposerImpl), under its renamed members. It composes into Android views:
 * groups form a tree kept between passes, remembered values are kept by position within their group, and a
 * node group holds one view, whose children are the views of the node groups inside it, in order. It never
 * skips: every state write recomposes every live composition from its root, once, on the main looper.
 * A group that a pass no longer reaches is dropped, and what it remembered is told so (Observer).
 */
public class r_2 extends runtime.ComposerState {
    /** True while the current group is new in this pass (Composer.inserting). */
    public boolean S;
    /** The current group's compound key hash. */
    public long T;
    /** Inspection data is never collected. */
    public boolean C;

    /** A remembered value that wants to know when it enters and leaves the composition. */
    public interface Observer {
        void remembered();

        void forgotten();
    }

    static final class Group {
        final int key;
        final ArrayList<Object> slots = new ArrayList<>();
        final ArrayList<Group> children = new ArrayList<>();
        View node;
        boolean overlay;

        Group(int key) {
            this.key = key;
        }
    }

    static final class Frame {
        final Group group;
        final boolean inserting;
        final long keyHash;
        int slot;
        int child;
        ArrayList<View> nodes;

        Frame(Group group, boolean inserting, long keyHash) {
            this.group = group;
            this.inserting = inserting;
            this.keyHash = keyHash;
        }
    }

    private static final LinkedHashSet<r_2> live = new LinkedHashSet<>();
    private static final LinkedHashSet<Runnable> watchers = new LinkedHashSet<>();
    private static boolean scheduled;
    private static final Handler main = new Handler(Looper.getMainLooper());

    public final Context context;
    private final ViewGroup host;
    private final Group root = new Group(0);
    private final ArrayList<Frame> stack = new ArrayList<>();
    private final ArrayList<Observer> entering = new ArrayList<>();
    private final ArrayList<Runnable> afterPass = new ArrayList<>();
    private final ArrayList<View> overlays = new ArrayList<>();
    private Function2 content;
    private boolean composing;
    private boolean again;
    HashMap<Object, Object> locals = new HashMap<>();

    public r_2(ViewGroup host, Map<Object, Object> provided) {
        this.host = host;
        this.context = host.getContext();
        locals.putAll(provided);
    }

    /** Composes content into the host now, and again after every state write until dispose. */
    public final void setContent(Function2 content) {
        this.content = content;
        live.add(this);
        recompose();
    }

    public final void dispose() {
        live.remove(this);
        for (Group group : root.children) {
            forget(group);
        }
        root.children.clear();
        host.removeAllViews();
    }

    /** Called on every state write: one whole pass of every live composition on the main looper. */
    public static void invalidate() {
        if (scheduled) {
            return;
        }
        scheduled = true;
        // Passes run from a Handler post, not on the next frame as Compose's Recomposer waits for.
        main.post(() -> {
            scheduled = false;
            for (r_2 composer : new ArrayList<>(live)) {
                composer.recompose();
            }
            for (Runnable watcher : new ArrayList<>(watchers)) {
                watcher.run();
            }
        });
    }

    /** Runs watcher after every pass that state writes start, until unwatched (snapshotFlow's re-reads). */
    public static void watch(Runnable watcher) {
        watchers.add(watcher);
    }

    public static void unwatch(Runnable watcher) {
        watchers.remove(watcher);
    }

    final void recompose() {
        if (composing) {
            again = true;
            return;
        }
        composing = true;
        try {
            do {
                again = false;
                pass();
            } while (again);
        } finally {
            composing = false;
        }
    }

    private void pass() {
        stack.clear();
        Frame top = new Frame(root, false, 0);
        top.nodes = new ArrayList<>();
        stack.add(top);
        S = inserting = false;
        T = compoundKeyHash = 0;
        overlays.clear();
        content.invoke(this, 1);
        top.nodes.addAll(overlays);
        dropUnvisited(top);
        stack.clear();
        place(host, top.nodes);
        ArrayList<Observer> remembered = new ArrayList<>(entering);
        entering.clear();
        for (Observer observer : remembered) {
            observer.remembered();
        }
        ArrayList<Runnable> effects = new ArrayList<>(afterPass);
        afterPass.clear();
        for (Runnable effect : effects) {
            effect.run();
        }
    }

    /** Runs after this pass has placed its views (SideEffect). */
    public final void afterPass(Runnable effect) {
        afterPass.add(effect);
    }

    private Frame top() {
        return stack.get(stack.size() - 1);
    }

    private void start(int key) {
        Frame parent = top();
        ArrayList<Group> children = parent.group.children;
        Group group = null;
        if (!parent.inserting) {
            for (int i = parent.child; i < children.size(); i++) {
                if (children.get(i).key == key) {
                    group = children.remove(i);
                    break;
                }
            }
        }
        boolean inserting = group == null;
        if (inserting) {
            group = new Group(key);
        }
        children.add(parent.child++, group);
        stack.add(new Frame(group, inserting, Long.rotateLeft(parent.keyHash, 3) ^ key));
        S = this.inserting = inserting;
        T = compoundKeyHash = top().keyHash;
    }

    private void finish() {
        Frame frame = stack.remove(stack.size() - 1);
        dropUnvisited(frame);
        if (frame.group.node != null) {
            if (frame.nodes != null) {
                place((ViewGroup) (frame.group.node instanceof ViewGroup ? frame.group.node : null), frame.nodes);
            }
            (frame.group.overlay ? overlays : nodeFrame().nodes).add(frame.group.node);
        }
        S = inserting = top().inserting;
        T = compoundKeyHash = top().keyHash;
    }

    private Frame nodeFrame() {
        for (int i = stack.size() - 1; i >= 0; i--) {
            if (stack.get(i).nodes != null) {
                return stack.get(i);
            }
        }
        throw new IllegalStateException("no node frame");
    }

    private void dropUnvisited(Frame frame) {
        ArrayList<Group> children = frame.group.children;
        while (children.size() > frame.child) {
            forget(children.remove(children.size() - 1));
        }
        ArrayList<Object> slots = frame.group.slots;
        // forgotten() runs here, during the pass; Compose holds onForgotten back until the pass's
        // changes are applied.
        while (slots.size() > frame.slot) {
            Object value = slots.remove(slots.size() - 1);
            if (value instanceof Observer) {
                ((Observer) value).forgotten();
            }
        }
    }

    private void forget(Group group) {
        for (Group child : group.children) {
            forget(child);
        }
        for (Object value : group.slots) {
            if (value instanceof Observer) {
                entering.remove(value);
                ((Observer) value).forgotten();
            }
        }
        if (group.node != null && group.node.getParent() instanceof ViewGroup) {
            ((ViewGroup) group.node.getParent()).removeView(group.node);
        }
    }

    private static void place(ViewGroup parent, List<View> views) {
        if (parent == null) {
            return;
        }
        fill(parent, views);
        boolean same = parent.getChildCount() == views.size();
        for (int i = 0; same && i < views.size(); i++) {
            same = parent.getChildAt(i) == views.get(i);
        }
        if (same) {
            return;
        }
        parent.removeAllViews();
        for (View view : views) {
            ViewParent old = view.getParent();
            if (old instanceof ViewGroup) {
                ((ViewGroup) old).removeView(view);
            }
            parent.addView(view);
        }
    }

    /**
     * As in Compose, a node without a size wraps its content, unless a child fills a side (or takes a weighted share
     * of it): then the node takes all that its own parent gives on that side; an aspect ratio gives the height.
     */
    private static void fill(ViewGroup parent, List<View> views) {
        ViewGroup.LayoutParams own = d2.c1_2.params(parent);
        boolean row = parent instanceof LinearLayout && ((LinearLayout) parent).getOrientation() == LinearLayout.HORIZONTAL;
        for (View view : views) {
            ViewGroup.LayoutParams params = d2.c1_2.params(view);
            boolean weighted = parent instanceof LinearLayout && params instanceof LinearLayout.LayoutParams
                    && ((LinearLayout.LayoutParams) params).weight > 0;
            if (own.width == ViewGroup.LayoutParams.WRAP_CONTENT
                    && (params.width == ViewGroup.LayoutParams.MATCH_PARENT || weighted && row)) {
                own.width = ViewGroup.LayoutParams.MATCH_PARENT;
                parent.requestLayout();
            }
            if (own.height == ViewGroup.LayoutParams.WRAP_CONTENT && !(parent instanceof d2.LayoutNode && ((d2.LayoutNode) parent).ratio > 0)
                    && (params.height == ViewGroup.LayoutParams.MATCH_PARENT || weighted && !row)) {
                own.height = ViewGroup.LayoutParams.MATCH_PARENT;
                parent.requestLayout();
            }
        }
    }

    /** The view of the node group being composed. */
    public final View node() {
        return top().group.node;
    }

    /** Opens a node group whose view the factory makes (startReusableNode, then createNode or useNode). */
    public final View startNode(d2.c0_2 factory) {
        Y();
        if (S) {
            k(factory);
        } else {
            i0();
        }
        return node();
    }

    /** Like startNode, for a view whose children are its own (AndroidView's): the composition places none in it. */
    public final View startViewNode(d2.c0_2 factory) {
        startNode(factory);
        top().nodes = null;
        return node();
    }

    /** Like startNode, for a view that shows over the whole content (a dialog): placed last in the host. */
    public final View startOverlay(d2.c0_2 factory) {
        startNode(factory);
        top().group.overlay = true;
        return node();
    }

    // startRestartGroup
    public final r_2 W(int key) {
        start(key);
        return this;
    }

    // endRestartGroup: whole passes need no restart scopes
    public final runtime.RestartScope r() {
        finish();
        return null;
    }

    // startGroup(key, objectKey, kind, data); closed by p
    public final void R(int key, Object objectKey, int kind, Object data) {
        // objectKey is ignored, so groups match on the int key alone; Compose also compares the
        // object key.
        start(key);
    }

    // startReplaceGroup
    public final void V(int key) {
        start(key);
    }

    // end (endNode when isNode)
    public final void p(boolean isNode) {
        finish();
    }

    // startReusableNode
    public final void Y() {
        start(125);
        top().nodes = new ArrayList<>();
    }

    // createNode
    public final void k(Object factory) {
        top().group.node = ((d2.c0_2) factory).create(context);
    }

    // useNode
    public final void i0() {
    }

    // startDefaults, getDefaultsInvalid, endDefaults
    public final void S() {
        start(-127);
    }

    public final boolean x() {
        return false;
    }

    public final void q() {
        finish();
    }

    // shouldExecute: never skip
    public final boolean N(int bit, boolean changed) {
        return true;
    }

    // skipToGroupEnd: keeps what the group holds
    public final void Q() {
        Frame frame = top();
        frame.child = frame.group.children.size();
        frame.slot = frame.group.slots.size();
    }

    // rememberedValue
    public final Object K() {
        Frame frame = top();
        ArrayList<Object> slots = frame.group.slots;
        if (frame.slot >= slots.size()) {
            slots.add(n_2.a);
        }
        return slots.get(frame.slot++);
    }

    // updateRememberedValue
    public final void f0(Object value) {
        Frame frame = top();
        Object old = frame.group.slots.set(frame.slot - 1, value);
        if (old != value) {
            // The replaced value is told at once, not after the pass is applied as in Compose.
            if (old instanceof Observer) {
                entering.remove(old);
                ((Observer) old).forgotten();
            }
            if (value instanceof Observer) {
                entering.add((Observer) value);
            }
        }
    }

    // changed(Object), compared by equals
    public final boolean f(Object value) {
        Object old = K();
        if (old != n_2.a && Objects.equals(old, value)) {
            return false;
        }
        top().group.slots.set(top().slot - 1, value);
        return true;
    }

    // changedInstance, compared by identity
    public final boolean h(Object value) {
        Object old = K();
        if (old == value) {
            return false;
        }
        top().group.slots.set(top().slot - 1, value);
        return true;
    }

    public final boolean g(boolean value) {
        return f(value);
    }

    public final boolean d(int value) {
        return f(value);
    }

    public final boolean e(long value) {
        return f(value);
    }

    public final boolean c(float value) {
        return f(value);
    }

    // consume a composition local
    public final Object j(Object local) {
        if (locals.containsKey(local)) {
            return locals.get(local);
        }
        return ((m2_2) local).defaultValue();
    }

    // currentCompositionLocalMap
    public final k1_2 l() {
        return new k1_2(locals);
    }

    /** Composes content with values provided for some composition locals (CompositionLocalProvider). */
    public final void provide(Map<Object, Object> values, Runnable content) {
        HashMap<Object, Object> saved = locals;
        locals = new HashMap<>(saved);
        locals.putAll(values);
        try {
            content.run();
        } finally {
            locals = saved;
        }
    }

    // The readable names (s0.ComposerState, runtime.ComposerState) of the members above.
    @Override
    public final r_2 startRestartGroup(int key) {
        return W(key);
    }

    @Override
    public final runtime.RestartScope endRestartGroup() {
        return r();
    }

    @Override
    public final void startReplaceGroup(int key) {
        V(key);
    }

    @Override
    public final void end(boolean isNode) {
        p(isNode);
    }

    @Override
    public final boolean shouldExecute(int bit, boolean changed) {
        return N(bit, changed);
    }

    @Override
    public final void skipToGroupEnd() {
        Q();
    }

    @Override
    public final Object rememberedValue() {
        return K();
    }

    @Override
    public final void updateRememberedValue(Object value) {
        f0(value);
    }

    @Override
    public final boolean changed(Object value) {
        return f(value);
    }

    @Override
    public final boolean changedFlag(boolean value) {
        return g(value);
    }

    @Override
    public final boolean changedInt(int value) {
        return d(value);
    }

    @Override
    public final boolean changedInstance(Object value) {
        return h(value);
    }

    @Override
    public final Object consume(Object local) {
        return j(local);
    }

    @Override
    public final k1_2 currentLocals() {
        return l();
    }

    @Override
    public final void startReusableNode() {
        Y();
    }

    @Override
    public final void createNode(Object factory) {
        k(factory);
    }

    @Override
    public final void useNode() {
        i0();
    }
}
