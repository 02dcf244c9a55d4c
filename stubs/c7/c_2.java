package c7;

import kotlin.NoWhenBranchMatchedException;

/**
 * Stand-in for the renamed kotlin.NoWhenBranchMatchedException.
 */
public class c_2 extends NoWhenBranchMatchedException {
}
