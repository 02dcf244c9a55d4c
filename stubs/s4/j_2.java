package s4;

import androidx.paging.PagingDataPresenter;

/**
 * Stand-in for Paging's HintReceiver as a presenter holds it: k(hint) tells Paging that the presenter index
 * in the hint (u6.a1_2.a) was read, through the real presenter's get, which loads more pages when needed.
 */
public final class j_2 {
    private final PagingDataPresenter<Object> presenter;

    public j_2(PagingDataPresenter<Object> presenter) {
        this.presenter = presenter;
    }

    public void k(Object hint) {
        presenter.get((Integer) hint);
    }
}
