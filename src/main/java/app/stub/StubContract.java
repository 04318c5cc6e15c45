package app.stub;

/**
 * Contract that StubContractImpl implements; it declares nothing.
 */
public interface StubContract {
}
