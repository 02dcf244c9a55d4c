/*
 * Lays out the Home screen's column each time it is invoked and ties its parts together through
 * shared state holders. linkText holds the field's text; the field's watcher writes it and open
 * reads it. showNoLink is set by open when parsing finds no link and cleared by the watcher on the
 * next edit, and it decides whether the hint row is drawn. The final button only sets one of two
 * dialog flags, chosen by the device's API level, and leaves showing the dialog to whoever reads
 * them.
 */
package dialog;

import android.content.Context;
import android.os.Build;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import app.links.LinkParser;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import p0.w1_2;

import s0.r_2;
import s0.x0_2;

/**
 * The Home screen's Scaffold content: a title and introduction, a link field with an Open button (a text
 * without an http(s) link shows a message instead), then the "open supported links" section, whose button
 * shows the domain dialog on API 31 and later and the help dialog before.
 */
public final class HomeContent implements Function3 {
    public final p.a1_2 scrollState;
    public final x0_2 linkText;
    public final x0_2 showNoLink;
    public final Context context;
    public final Function1 onOpen;
    public final x0_2 showHelpDialog;
    public final x0_2 showDomainDialog;

    public HomeContent(p.a1_2 scrollState, x0_2 linkText, x0_2 showNoLink, Context context, Function1 onOpen, x0_2 showHelpDialog, x0_2 showDomainDialog) {
        this.scrollState = scrollState;
        this.linkText = linkText;
        this.showNoLink = showNoLink;
        this.context = context;
        this.onOpen = onOpen;
        this.showHelpDialog = showHelpDialog;
        this.showDomainDialog = showDomainDialog;
    }

    @Override
    public final Object invoke(Object padding, Object composerArg, Object changed) {
        r_2 composer = (r_2) composerArg;
        composer.startNode(d2.j_2.b);
        s0.b_2.v(v.q_2.a(v.i_2.g(16), e1.c_2.v, composer, 0), d2.j_2.e, composer);
        s0.b_2.v(f7.a_2.D(e1.n_2.b, this.scrollState, false, 14), d2.j_2.c, composer);
        DialogUi.TitleLambda.invoke(composer, 0);
        DialogUi.TextLambda.invoke(composer, 0);
        DialogUi.LabelLambda.invoke(composer, 0);
        EditText field = (EditText) composer.startNode(EditText::new);
        if (composer.S) {
            // The field starts with whatever linkText already holds.
            field.setText((String) this.linkText.getValue());
            field.setHint("https://");
            field.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    linkText.setValue(s.toString());
                    // Every edit copies the full text into linkText and hides the no-link hint, so
                    // the hint lasts only until the user types again.
                    showNoLink.setValue(Boolean.FALSE);
                }
            });
        }
        composer.p(true);
        composer.V(-1153208236);
        if ((Boolean) this.showNoLink.getValue()) {
            DialogUi.HintLambda.invoke(composer, 0);
        }
        composer.p(false);
        w1_2.b(this::open, null, false, null, null, null, null, null, DialogUi.ActionLambda, composer, 0, 0x30000000, 508);
        DialogUi.OpenLinksHeadingLambda.invoke(composer, 0);
        DialogUi.OpenLinksSummaryLambda.invoke(composer, 0);
        w1_2.f(() -> {
            (Build.VERSION.SDK_INT >= 31 ? this.showDomainDialog : this.showHelpDialog).setValue(Boolean.TRUE);
            return Unit.INSTANCE;
        }, null, false, null, null, null, null, DialogUi.OpenByDefaultLambda, composer, 805306368);
        composer.p(true);
        return Unit.INSTANCE;
    }

    /** Opens the first http(s) link in the field's text. */
    private Object open() {
        // A null from LinkParser.parse means no link was found, which shows the hint instead of
        // calling onOpen; the hint stays up until the next edit.
        String link = LinkParser.parse((String) this.linkText.getValue());
        if (link != null) {
            // onOpen receives the parsed link, not the raw text in the field.
            this.onOpen.invoke(link);
        } else {
            this.showNoLink.setValue(Boolean.TRUE);
        }
        return Unit.INSTANCE;
    }
}
