package c7;

/**
 * kotlin.NoWhenBranchMatchedException under the navigation code's name; c7.c_2 is the one class.
 */
public class UnmatchedBranchException extends c_2 {
}
