/*
 * A subclass that adds nothing; every kind behaves as in lambdas.ComposeLambdaFactoryB.
 */
package o2;

/**
 * The navigation's name of lambdas.ComposeLambdaFactoryB, the one class.
 */
public class ComposeLambdaFactoryB extends lambdas.ComposeLambdaFactoryB {
    public ComposeLambdaFactoryB(int kind) {
        super(kind);
    }
}
