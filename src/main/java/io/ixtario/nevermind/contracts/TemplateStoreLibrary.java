/*
 * Wraps a contract that exposes no callable methods to Java, so its only uses are publishing the
 * bytecode held in BINARY and binding to an existing address. Every constructor passes BINARY, the
 * address, either Credentials or a TransactionManager, and gas settings to the web3j Contract base
 * class. The deploy overloads send BINARY with no constructor arguments, and the load overloads
 * wrap an address without contacting the node. A static per-network address table backs the
 * deployed-address lookups.
 */
package io.ixtario.nevermind.contracts;

import java.math.BigInteger;
import java.util.HashMap;

import org.web3j.crypto.Credentials;
import org.web3j.protocol.Web3j;
import org.web3j.protocol.core.RemoteCall;
import org.web3j.tx.Contract;
import org.web3j.tx.TransactionManager;
import org.web3j.tx.gas.ContractGasProvider;

/**
 * <p>Auto generated code.
 * <p><strong>Do not modify!</strong>
 */
public class TemplateStoreLibrary extends Contract {
    /**
     * Compiled contract code, sent as-is by every deploy overload and passed to the base class by
     * every constructor. Changing it changes what deploy publishes.
     */
    public static final String BINARY = "0x604c6023600b82828239805160001a607314601657fe5b30600052607381538281f3fe73000000000000000000000000000000000000000030146080604052600080fdfea165627a7a72305820ea94c03519c944c3c3bc82105685c92189bf5fe0eebe81c8d48cefccfc3272a10029";

    /**
     * Fixed gasPrice and gasLimit here apply to the deployment transaction and to anything else
     * this instance sends.
     */
    @Deprecated
    protected TemplateStoreLibrary(String contractAddress, Web3j web3j, Credentials credentials, BigInteger gasPrice, BigInteger gasLimit) {
        super(BINARY, contractAddress, web3j, credentials, gasPrice, gasLimit);
    }

    /**
     * Credentials form: the base class signs with the given key pair and reads gas from the
     * provider.
     */
    protected TemplateStoreLibrary(String contractAddress, Web3j web3j, Credentials credentials, ContractGasProvider contractGasProvider) {
        super(BINARY, contractAddress, web3j, credentials, contractGasProvider);
    }

    /**
     * Delegates signing to the TransactionManager and uses fixed gas values.
     */
    @Deprecated
    protected TemplateStoreLibrary(String contractAddress, Web3j web3j, TransactionManager transactionManager, BigInteger gasPrice, BigInteger gasLimit) {
        super(BINARY, contractAddress, web3j, transactionManager, gasPrice, gasLimit);
    }

    /**
     * Delegates signing to the TransactionManager and takes gas values from the provider.
     */
    protected TemplateStoreLibrary(String contractAddress, Web3j web3j, TransactionManager transactionManager, ContractGasProvider contractGasProvider) {
        super(BINARY, contractAddress, web3j, transactionManager, contractGasProvider);
    }

    /**
     * Binds to an already deployed instance, and nothing is sent until a call is made on the
     * wrapper.
     */
    @Deprecated
    public static TemplateStoreLibrary load(String contractAddress, Web3j web3j, Credentials credentials, BigInteger gasPrice, BigInteger gasLimit) {
        return new TemplateStoreLibrary(contractAddress, web3j, credentials, gasPrice, gasLimit);
    }

    @Deprecated
    public static TemplateStoreLibrary load(String contractAddress, Web3j web3j, TransactionManager transactionManager, BigInteger gasPrice, BigInteger gasLimit) {
        return new TemplateStoreLibrary(contractAddress, web3j, transactionManager, gasPrice, gasLimit);
    }

    public static TemplateStoreLibrary load(String contractAddress, Web3j web3j, Credentials credentials, ContractGasProvider contractGasProvider) {
        return new TemplateStoreLibrary(contractAddress, web3j, credentials, contractGasProvider);
    }

    public static TemplateStoreLibrary load(String contractAddress, Web3j web3j, TransactionManager transactionManager, ContractGasProvider contractGasProvider) {
        return new TemplateStoreLibrary(contractAddress, web3j, transactionManager, contractGasProvider);
    }

    /**
     * The empty argument string makes the deployment payload BINARY alone. The returned RemoteCall
     * does nothing until it is sent.
     */
    public static RemoteCall<TemplateStoreLibrary> deploy(Web3j web3j, Credentials credentials, ContractGasProvider contractGasProvider) {
        return deployRemoteCall(TemplateStoreLibrary.class, web3j, credentials, contractGasProvider, BINARY, "");
    }

    @Deprecated
    public static RemoteCall<TemplateStoreLibrary> deploy(Web3j web3j, Credentials credentials, BigInteger gasPrice, BigInteger gasLimit) {
        return deployRemoteCall(TemplateStoreLibrary.class, web3j, credentials, gasPrice, gasLimit, BINARY, "");
    }

    public static RemoteCall<TemplateStoreLibrary> deploy(Web3j web3j, TransactionManager transactionManager, ContractGasProvider contractGasProvider) {
        return deployRemoteCall(TemplateStoreLibrary.class, web3j, transactionManager, contractGasProvider, BINARY, "");
    }

    @Deprecated
    public static RemoteCall<TemplateStoreLibrary> deploy(Web3j web3j, TransactionManager transactionManager, BigInteger gasPrice, BigInteger gasLimit) {
        return deployRemoteCall(TemplateStoreLibrary.class, web3j, transactionManager, gasPrice, gasLimit, BINARY, "");
    }

    /**
     * Static, so every instance of this class shares it. It is keyed by network id.
     */
    protected static final HashMap<String, String> _addresses = new HashMap<String, String>();

    /**
     * Lookup hook for the base class. It gives null for a network id with no entry.
     */
    protected String getStaticDeployedAddress(String networkId) {
        return _addresses.get(networkId);
    }

    /**
     * Performs the same lookup as the instance hook, without needing an instance.
     */
    public static String getPreviouslyDeployedAddress(String networkId) {
        return _addresses.get(networkId);
    }
}
