/*
 * Goes once through the wrappers: deploys the library, then checks, grants and renounces the
 * caller's own permission on one key id, printing the check result after each step. Both
 * permission interfaces are loaded at the same address, so each check reads the state the previous
 * step wrote.
 */
package io.ixtario.nevermind.contracts;

import org.web3j.crypto.Credentials;
import org.web3j.crypto.Hash;
import org.web3j.protocol.Web3j;
import org.web3j.protocol.http.HttpService;
import org.web3j.tx.gas.ContractGasProvider;
import org.web3j.tx.gas.DefaultGasProvider;

/**
 * What a caller does, run against the chain that stubs/chain.js starts: it reads the node's URL, a
 * funded account's key and the permission contract's address from the environment that script sets.
 */
public class Example {
    public static void main(String[] args) throws Exception {
        Web3j web3j = Web3j.build(new HttpService(System.getenv("ETH_RPC_URL")));
        Credentials credentials = Credentials.create(System.getenv("ETH_PRIVATE_KEY"));
        ContractGasProvider gasProvider = new DefaultGasProvider();
        String permissionContract = System.getenv("SECRET_STORE_ADDRESS");

        TemplateStoreLibrary library = TemplateStoreLibrary.deploy(web3j, credentials, gasProvider).send();
        System.out.println("TemplateStoreLibrary deployed at " + library.getContractAddress());

        ISecretStore secretStore = ISecretStore.load(permissionContract, web3j, credentials, gasProvider);
        ISecretStorePermission permission = ISecretStorePermission.load(permissionContract, web3j, credentials, gasProvider);
        // The user is the signing account's own address, so the caller grants and renounces its
        // own permission.
        String user = credentials.getAddress();
        // Keccak-256 of the text gives exactly the 32 bytes that the key id argument needs.
        byte[] documentKeyId = Hash.sha3("example document".getBytes());

        System.out.println("may use the key: " + secretStore.checkPermissions(user, documentKeyId).send());
        // Send waits for the receipt, so the check on the next line runs after the grant is mined.
        permission.grantPermission(user, documentKeyId).send();
        System.out.println("after grant: " + secretStore.checkPermissions(user, documentKeyId).send());
        permission.renouncePermission(user, documentKeyId).send();
        System.out.println("after renounce: " + secretStore.checkPermissions(user, documentKeyId).send());
        // Releases the HTTP client behind web3j so the program can exit.
        web3j.shutdown();
    }
}
