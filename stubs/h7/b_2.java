package h7;

/**
 * Stand-in for Coil-compose's AsyncImageModelEqualityDelegate: requests are compared by identity here.
 */
public class b_2 {
}
