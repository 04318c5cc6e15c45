package app.stub;

/**
 * Implementation of Contract
 **/
public class StubContractImpl implements StubContract {
}
