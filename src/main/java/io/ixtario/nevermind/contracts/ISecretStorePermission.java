/*
 * Wraps an on-chain contract whose two methods grant or withdraw an account's permission over a
 * document key, each sent as a state-changing transaction. load binds to a contract already on
 * chain; deploy publishes BINARY when the returned call is sent. Every constructor passes BINARY,
 * the address, either Credentials or a TransactionManager, and gas settings to the web3j Contract
 * base class, which encodes calls, signs them and submits them. The grant and renounce methods
 * build their calls in the same way, with an address and a 32-byte key id, and differ only in the
 * method name. A static per-network address table backs the deployed-address lookups.
 */
package io.ixtario.nevermind.contracts;

import java.math.BigInteger;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;

import org.web3j.abi.TypeReference;
import org.web3j.abi.datatypes.Address;
import org.web3j.abi.datatypes.Function;
import org.web3j.abi.datatypes.Type;
import org.web3j.abi.datatypes.generated.Bytes32;
import org.web3j.crypto.Credentials;
import org.web3j.protocol.Web3j;
import org.web3j.protocol.core.RemoteCall;
import org.web3j.protocol.core.RemoteFunctionCall;
import org.web3j.protocol.core.methods.response.TransactionReceipt;
import org.web3j.tx.Contract;
import org.web3j.tx.TransactionManager;
import org.web3j.tx.gas.ContractGasProvider;

/**
 * <p>Auto generated code.
 * <p><strong>Do not modify!</strong>
 */
public class ISecretStorePermission extends Contract {
    /**
     * Every constructor passes this to the base class, and every deploy overload sends it as the
     * contract code.
     */
    public static final String BINARY = "0x";

    /**
     * web3j hashes this name with the argument types, grantPermission(address,bytes32), to get the
     * selector, so it must match the contract exactly.
     */
    public static final String FUNC_GRANTPERMISSION = "grantPermission";

    /**
     * Has the same selector rule as above: the signature is renouncePermission(address,bytes32).
     */
    public static final String FUNC_RENOUNCEPERMISSION = "renouncePermission";

    /**
     * Fixed gasPrice and gasLimit apply to every transaction this instance sends, including both
     * permission calls.
     */
    @Deprecated
    protected ISecretStorePermission(String contractAddress, Web3j web3j, Credentials credentials, BigInteger gasPrice, BigInteger gasLimit) {
        super(BINARY, contractAddress, web3j, credentials, gasPrice, gasLimit);
    }

    /**
     * Provider form: grantPermission and renouncePermission take their gas values from the
     * ContractGasProvider.
     */
    protected ISecretStorePermission(String contractAddress, Web3j web3j, Credentials credentials, ContractGasProvider contractGasProvider) {
        super(BINARY, contractAddress, web3j, credentials, contractGasProvider);
    }

    /**
     * Signing and submission are delegated to the supplied TransactionManager rather than done
     * with a local key.
     */
    @Deprecated
    protected ISecretStorePermission(String contractAddress, Web3j web3j, TransactionManager transactionManager, BigInteger gasPrice, BigInteger gasLimit) {
        super(BINARY, contractAddress, web3j, transactionManager, gasPrice, gasLimit);
    }

    protected ISecretStorePermission(String contractAddress, Web3j web3j, TransactionManager transactionManager, ContractGasProvider contractGasProvider) {
        super(BINARY, contractAddress, web3j, transactionManager, contractGasProvider);
    }

    /**
     * Sends a signed transaction, so it costs gas and changes contract state. The result is a
     * receipt, not a return value, which is why the output list is empty. Nothing is sent until
     * send() or sendAsync() is called. documentKeyId must be exactly 32 bytes and user must be a
     * hex address, because both are encoded when the Function is built.
     */
    public RemoteFunctionCall<TransactionReceipt> grantPermission(String user, byte[] documentKeyId) {
        final Function function = new Function(
                FUNC_GRANTPERMISSION,
                Arrays.<Type>asList(new Address(user),
                new Bytes32(documentKeyId)),
                Collections.<TypeReference<?>>emptyList());
        // The receipt comes back after the transaction is mined. Any outcome decided on chain has
        // to be read from the receipt, because no output is decoded here.
        return executeRemoteCallTransaction(function);
    }

    /**
     * Builds its call exactly as grantPermission does, with the same argument checks and lazy
     * sending, but targets the other contract method.
     */
    public RemoteFunctionCall<TransactionReceipt> renouncePermission(String user, byte[] documentKeyId) {
        final Function function = new Function(
                FUNC_RENOUNCEPERMISSION,
                Arrays.<Type>asList(new Address(user),
                new Bytes32(documentKeyId)),
                Collections.<TypeReference<?>>emptyList());
        return executeRemoteCallTransaction(function);
    }

    /**
     * Makes no network call. It only wraps the address with the given signer and gas settings.
     */
    @Deprecated
    public static ISecretStorePermission load(String contractAddress, Web3j web3j, Credentials credentials, BigInteger gasPrice, BigInteger gasLimit) {
        return new ISecretStorePermission(contractAddress, web3j, credentials, gasPrice, gasLimit);
    }

    @Deprecated
    public static ISecretStorePermission load(String contractAddress, Web3j web3j, TransactionManager transactionManager, BigInteger gasPrice, BigInteger gasLimit) {
        return new ISecretStorePermission(contractAddress, web3j, transactionManager, gasPrice, gasLimit);
    }

    public static ISecretStorePermission load(String contractAddress, Web3j web3j, Credentials credentials, ContractGasProvider contractGasProvider) {
        return new ISecretStorePermission(contractAddress, web3j, credentials, contractGasProvider);
    }

    public static ISecretStorePermission load(String contractAddress, Web3j web3j, TransactionManager transactionManager, ContractGasProvider contractGasProvider) {
        return new ISecretStorePermission(contractAddress, web3j, transactionManager, contractGasProvider);
    }

    /**
     * The empty string means no constructor arguments are encoded after BINARY.
     */
    public static RemoteCall<ISecretStorePermission> deploy(Web3j web3j, Credentials credentials, ContractGasProvider contractGasProvider) {
        return deployRemoteCall(ISecretStorePermission.class, web3j, credentials, contractGasProvider, BINARY, "");
    }

    @Deprecated
    public static RemoteCall<ISecretStorePermission> deploy(Web3j web3j, Credentials credentials, BigInteger gasPrice, BigInteger gasLimit) {
        return deployRemoteCall(ISecretStorePermission.class, web3j, credentials, gasPrice, gasLimit, BINARY, "");
    }

    public static RemoteCall<ISecretStorePermission> deploy(Web3j web3j, TransactionManager transactionManager, ContractGasProvider contractGasProvider) {
        return deployRemoteCall(ISecretStorePermission.class, web3j, transactionManager, contractGasProvider, BINARY, "");
    }

    @Deprecated
    public static RemoteCall<ISecretStorePermission> deploy(Web3j web3j, TransactionManager transactionManager, BigInteger gasPrice, BigInteger gasLimit) {
        return deployRemoteCall(ISecretStorePermission.class, web3j, transactionManager, gasPrice, gasLimit, BINARY, "");
    }

    /**
     * Static, so every instance of this class shares it.
     */
    protected static final HashMap<String, String> _addresses = new HashMap<String, String>();

    /**
     * Lookup hook for the base class. A network id with no entry gives null.
     */
    protected String getStaticDeployedAddress(String networkId) {
        return _addresses.get(networkId);
    }

    /**
     * Performs the same lookup as the instance hook, callable without an instance.
     */
    public static String getPreviouslyDeployedAddress(String networkId) {
        return _addresses.get(networkId);
    }
}
