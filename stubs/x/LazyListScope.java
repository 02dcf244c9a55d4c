package x;

import java.util.ArrayList;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

/**
 * Stand-in for Compose's LazyListScope: item and items record what a lazy list's content declares, and
 * compose composes every item in order, each in a group of its key.
 */
public final class LazyListScope {
    private final ArrayList<Object> keys = new ArrayList<>();
    private final ArrayList<Object> contents = new ArrayList<>();
    private final ArrayList<Integer> indexes = new ArrayList<>();

    public void item(Object key, Object contentType, Function3 content) {
        keys.add(key != null ? key : "item-" + keys.size());
        contents.add(content);
        indexes.add(-1);
    }

    public void items(int count, Function1 key, Function1 contentType, Function4 itemContent) {
        for (int index = 0; index < count; index++) {
            // Duplicate keys pass in this stub; Compose's lazy list throws when a key is used
            // twice.
            keys.add(key != null ? key.invoke(index) : "items-" + keys.size());
            contents.add(itemContent);
            indexes.add(index);
        }
    }

    public void compose(s0.r_2 composer) {
        for (int i = 0; i < keys.size(); i++) {
            composer.V(keys.get(i).hashCode());
            int index = indexes.get(i);
            if (index < 0) {
                ((Function3) contents.get(i)).invoke(b_2.INSTANCE, composer, 0);
            } else {
                ((Function4) contents.get(i)).invoke(b_2.INSTANCE, index, composer, 0);
            }
            composer.p(false);
        }
    }
}
