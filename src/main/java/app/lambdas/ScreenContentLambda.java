/*
 * Renders one of two screen bodies, depending on which constructor built the object. Mode 0 calls
 * MainScreen.content with a view model, three callbacks and a modifier. Mode 1 builds the history
 * scaffold for a destination. The five Object fields are shared by both modes but hold different
 * types in each, so each case casts them in its own order. In mode 1, the history toggle is a
 * remembered ContinuationWrapper case 20, and two NavigationContent bodies go to
 * Scaffolds.historyScaffold.
 */
package app.lambdas;

import r9.MainViewModel;

import s0.x0_2;

import app.navigation.Destination;
import app.navigation.DestinationViewModel;
import app.navigation.NavigationContent;

import w9.Scaffolds;

import x9.ContentModel;

public final class ScreenContentLambda implements ra.e_2 {
	public final int constructorMode;
	public final Object val$onCheckFriends;
	public final Object val$onOpenAboutTribe;
	public final Object val$onOpenApp;
	public final Object val$viewModel;
	public final Object val$modifier;

	public ScreenContentLambda(MainViewModel mainViewModel, ra.a_2 onOpenApp, ra.a_2 onCheckFriends, ra.a_2 onOpenAboutTribe, e1.q_2 modifier, int i6) {
		// In mode 0, each field holds the value its name suggests.
		this.constructorMode = 0;
		this.val$viewModel = mainViewModel;
		this.val$onOpenApp = onOpenApp;
		this.val$onCheckFriends = onCheckFriends;
		this.val$onOpenAboutTribe = onOpenAboutTribe;
		this.val$modifier = modifier;
	}

	@Override
	public final Object e(Object obj, Object obj2) {
		switch (constructorMode) {
			case 0: {
				MainViewModel mainViewModel = (MainViewModel) this.val$viewModel;
				ra.a_2 onOpenApp = (ra.a_2) this.val$onOpenApp;
				ra.a_2 onCheckFriends = (ra.a_2) this.val$onCheckFriends;
				ra.a_2 onOpenAboutTribe = (ra.a_2) this.val$onOpenAboutTribe;
				e1.q_2 modifier = (e1.q_2) this.val$modifier;
				s0.r_2 composer = (s0.r_2) obj;
				MainScreen.content(mainViewModel, onOpenApp, onCheckFriends, onOpenAboutTribe, modifier, composer, s0.b_2.x(1));
				return da.l_2.a;
			}
			default: {
				Destination destination = (Destination) this.val$viewModel;
				x0_2 currentDestination = (x0_2) this.val$onOpenApp;
				DestinationViewModel destinationViewModel = (DestinationViewModel) this.val$onCheckFriends;
				ContentModel contentModel = (ContentModel) this.val$onOpenAboutTribe;
				PlayerViewModel playerViewModel = (PlayerViewModel) this.val$modifier;
				s0.r_2 composer = (s0.r_2) obj;
				int flags = (Integer) obj2;
				boolean isHome = false;
				// The second argument is false only when flags & 3 equals 2. For example, flags 2
				// gives false and flags 3 gives true.
				if (composer.N(flags & 1, (flags & 3) != 2)) {
					// isHistory follows the observed current destination, while isHome depends on
					// the destination captured at construction, so the two can disagree.
					boolean isHistory = (Destination) currentDestination.getValue() == Destination.History;
					if (destination == Destination.Home) {
						isHome = true;
					}
					// The non-short-circuit | makes both composer.f and composer.h run on every
					// pass, whatever the first returns.
					boolean changed = composer.f(currentDestination) | composer.h(destinationViewModel);
					Object onToggleHistory = composer.K();
					// Reuse the remembered callback unless its inputs changed.
					if (changed || onToggleHistory == s0.n_2.a) {
						// The new toggle opens or closes history to match the Boolean it receives,
						// and composer.f0 stores it so later passes can reuse it.
						onToggleHistory = new ContinuationWrapper(20, destinationViewModel, currentDestination);
						composer.f0(onToggleHistory);
					}
					// Both NavigationContent lambdas are wrapped with fixed integer keys through
					// a1.m_2.d. The first receives the content model, and the second receives the
					// captured destination in its place.
					Scaffolds.historyScaffold(isHistory, isHome, (ra.c_2) onToggleHistory, a1.m_2.d(-1673222373, new NavigationContent(destinationViewModel, contentModel, playerViewModel, currentDestination), composer), a1.m_2.d(581069818, new NavigationContent(destination, playerViewModel, destinationViewModel, currentDestination), composer), composer, 27648);
				} else {
					composer.Q();
				}
				return da.l_2.a;
			}
		}
	}

	/**
	 * In mode 1, val$viewModel holds the destination, val$onOpenApp the current destination state,
	 * val$onCheckFriends the destination view model, val$onOpenAboutTribe the content model and
	 * val$modifier the player view model.
	 */
	public ScreenContentLambda(Destination destination, x0_2 currentDestination, DestinationViewModel destinationViewModel, ContentModel contentModel, PlayerViewModel playerViewModel) {
		this.constructorMode = 1;
		this.val$viewModel = destination;
		this.val$onOpenApp = currentDestination;
		this.val$onCheckFriends = destinationViewModel;
		this.val$onOpenAboutTribe = contentModel;
		this.val$modifier = playerViewModel;
	}
}
