/*
 * Wraps an on-chain contract so Java code can ask whether an account may use a document key,
 * through one read-only call. Instances come from the load methods, which bind to an address
 * already on chain, or from deploy, which publishes BINARY when the returned call is sent. Each
 * constructor hands BINARY, the address, either Credentials or a TransactionManager, and gas
 * settings to the web3j Contract base class, which then does all encoding and network work. A
 * static per-network address table backs both deployed-address lookups.
 */
package io.ixtario.nevermind.contracts;

import java.math.BigInteger;
import java.util.Arrays;
import java.util.HashMap;

import org.web3j.abi.TypeReference;
import org.web3j.abi.datatypes.Address;
import org.web3j.abi.datatypes.Bool;
import org.web3j.abi.datatypes.Function;
import org.web3j.abi.datatypes.Type;
import org.web3j.abi.datatypes.generated.Bytes32;
import org.web3j.crypto.Credentials;
import org.web3j.protocol.Web3j;
import org.web3j.protocol.core.RemoteCall;
import org.web3j.protocol.core.RemoteFunctionCall;
import org.web3j.tx.Contract;
import org.web3j.tx.TransactionManager;
import org.web3j.tx.gas.ContractGasProvider;

/**
 * <p>Auto generated code.
 * <p><strong>Do not modify!</strong>
 */
public class ISecretStore extends Contract {
    /**
     * Every constructor passes this to the base class, and every deploy overload sends it as the
     * contract code.
     */
    public static final String BINARY = "0x";

    /**
     * Must match the contract's method name exactly, because web3j derives the four-byte selector
     * from this name plus the argument types, here checkPermissions(address,bytes32).
     */
    public static final String FUNC_CHECKPERMISSIONS = "checkPermissions";

    /**
     * Fixed gasPrice and gasLimit apply to every transaction this instance sends. The
     * ContractGasProvider form lets the gas values come from a provider instead.
     */
    @Deprecated
    protected ISecretStore(String contractAddress, Web3j web3j, Credentials credentials, BigInteger gasPrice, BigInteger gasLimit) {
        super(BINARY, contractAddress, web3j, credentials, gasPrice, gasLimit);
    }

    /**
     * With Credentials, the base class signs outgoing transactions with the given key pair.
     */
    protected ISecretStore(String contractAddress, Web3j web3j, Credentials credentials, ContractGasProvider contractGasProvider) {
        super(BINARY, contractAddress, web3j, credentials, contractGasProvider);
    }

    /**
     * With a TransactionManager, signing and sending are left to that manager.
     */
    @Deprecated
    protected ISecretStore(String contractAddress, Web3j web3j, TransactionManager transactionManager, BigInteger gasPrice, BigInteger gasLimit) {
        super(BINARY, contractAddress, web3j, transactionManager, gasPrice, gasLimit);
    }

    protected ISecretStore(String contractAddress, Web3j web3j, TransactionManager transactionManager, ContractGasProvider contractGasProvider) {
        super(BINARY, contractAddress, web3j, transactionManager, contractGasProvider);
    }

    /**
     * Runs as an eth_call, so it reads contract state without sending a transaction, and nothing
     * goes to the node until send() or sendAsync() is called on the result. The Address and
     * Bytes32 values are built here, before any network call, so user must be a hex address and
     * documentKeyId must be exactly 32 bytes.
     */
    public RemoteFunctionCall<Boolean> checkPermissions(String user, byte[] documentKeyId) {
        final Function function = new Function(FUNC_CHECKPERMISSIONS, 
                Arrays.<Type>asList(new Address(user),
                new Bytes32(documentKeyId)),
                Arrays.<TypeReference<?>>asList(new TypeReference<Bool>() {}));
        // Decodes the single Bool output declared above into a Java Boolean.
        return executeRemoteCallSingleValueReturn(function, Boolean.class);
    }

    /**
     * Binds to an existing address and does not contact the node.
     */
    @Deprecated
    public static ISecretStore load(String contractAddress, Web3j web3j, Credentials credentials, BigInteger gasPrice, BigInteger gasLimit) {
        return new ISecretStore(contractAddress, web3j, credentials, gasPrice, gasLimit);
    }

    @Deprecated
    public static ISecretStore load(String contractAddress, Web3j web3j, TransactionManager transactionManager, BigInteger gasPrice, BigInteger gasLimit) {
        return new ISecretStore(contractAddress, web3j, transactionManager, gasPrice, gasLimit);
    }

    public static ISecretStore load(String contractAddress, Web3j web3j, Credentials credentials, ContractGasProvider contractGasProvider) {
        return new ISecretStore(contractAddress, web3j, credentials, contractGasProvider);
    }

    public static ISecretStore load(String contractAddress, Web3j web3j, TransactionManager transactionManager, ContractGasProvider contractGasProvider) {
        return new ISecretStore(contractAddress, web3j, transactionManager, contractGasProvider);
    }

    /**
     * The empty string means no encoded constructor arguments, so the deployment payload is BINARY
     * alone.
     */
    public static RemoteCall<ISecretStore> deploy(Web3j web3j, Credentials credentials, ContractGasProvider contractGasProvider) {
        return deployRemoteCall(ISecretStore.class, web3j, credentials, contractGasProvider, BINARY, "");
    }

    @Deprecated
    public static RemoteCall<ISecretStore> deploy(Web3j web3j, Credentials credentials, BigInteger gasPrice, BigInteger gasLimit) {
        return deployRemoteCall(ISecretStore.class, web3j, credentials, gasPrice, gasLimit, BINARY, "");
    }

    public static RemoteCall<ISecretStore> deploy(Web3j web3j, TransactionManager transactionManager, ContractGasProvider contractGasProvider) {
        return deployRemoteCall(ISecretStore.class, web3j, transactionManager, contractGasProvider, BINARY, "");
    }

    @Deprecated
    public static RemoteCall<ISecretStore> deploy(Web3j web3j, TransactionManager transactionManager, BigInteger gasPrice, BigInteger gasLimit) {
        return deployRemoteCall(ISecretStore.class, web3j, transactionManager, gasPrice, gasLimit, BINARY, "");
    }

    /**
     * Static, so every instance of this class shares it. It is keyed by network id.
     */
    protected static final HashMap<String, String> _addresses = new HashMap<String, String>();

    /**
     * Lookup hook for the base class. As with any HashMap.get, a network id with no entry gives
     * null.
     */
    protected String getStaticDeployedAddress(String networkId) {
        return _addresses.get(networkId);
    }

    /**
     * Gives the same lookup as the instance hook, without needing an instance.
     */
    public static String getPreviouslyDeployedAddress(String networkId) {
        return _addresses.get(networkId);
    }
}
