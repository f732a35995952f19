/*
 * Runs the generated wrappers against a live node and checks what lands on the chain. A single
 * static setup reads the node URL, a key and the permission contract's address from the
 * environment, then loads both permission interfaces at that one address. Each test draws a random
 * 20-byte user and a random 32-byte key id, so earlier grants left on the chain cannot change its
 * outcome. Read-only calls and rejected arguments are shown to send nothing by comparing the block
 * number before and after. All shared fields are set in connect, so every test relies on it having
 * run.
 */
package io.ixtario.nevermind.contracts;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.IOException;
import java.math.BigInteger;
import java.security.SecureRandom;
import java.util.List;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.web3j.crypto.Credentials;
import org.web3j.protocol.Web3j;
import org.web3j.protocol.core.DefaultBlockParameterName;
import org.web3j.protocol.core.RemoteFunctionCall;
import org.web3j.protocol.core.methods.response.TransactionReceipt;
import org.web3j.protocol.http.HttpService;
import org.web3j.tx.ClientTransactionManager;
import org.web3j.tx.Contract;
import org.web3j.tx.TransactionManager;
import org.web3j.tx.gas.ContractGasProvider;
import org.web3j.tx.gas.DefaultGasProvider;
import org.web3j.utils.Numeric;

/** The jobs of the wrappers, run against the chain that stubs/chain.js starts. */
class ContractsTest {
    /**
     * Gives every wrapper the same fixed gas price and limit, whether it deploys or sends.
     */
    private static final ContractGasProvider GAS = new DefaultGasProvider();
    private static final SecureRandom RANDOM = new SecureRandom();

    private static Web3j web3j;
    private static Credentials credentials;
    /** Signed by the node with one of its unlocked accounts. */
    private static TransactionManager nodeSigned;
    private static String permissionContract;
    private static ISecretStore secretStore;
    private static ISecretStorePermission permission;

    @BeforeAll
    static void connect() throws IOException {
        web3j = Web3j.build(new HttpService(System.getenv("ETH_RPC_URL")));
        credentials = Credentials.create(System.getenv("ETH_PRIVATE_KEY"));
        // The node must list at least two accounts, or get(1) throws; transactions through this
        // manager are signed by the node rather than by the local key.
        nodeSigned = new ClientTransactionManager(web3j, web3j.ethAccounts().send().getAccounts().get(1));
        permissionContract = System.getenv("SECRET_STORE_ADDRESS");
        // Both wrappers point at the same address, so a grant sent through permission is what a
        // check through secretStore later reads.
        secretStore = ISecretStore.load(permissionContract, web3j, credentials, GAS);
        permission = ISecretStorePermission.load(permissionContract, web3j, credentials, GAS);
    }

    @AfterAll
    static void close() {
        web3j.shutdown();
    }

    /**
     * With 32 bytes from SecureRandom, a clash with a key id used in an earlier run is not a
     * practical concern.
     */
    private static byte[] random(int length) {
        byte[] bytes = new byte[length];
        RANDOM.nextBytes(bytes);
        return bytes;
    }

    private static String randomUser() {
        // Twenty random bytes give a 0x-prefixed, 42-character string that has the shape of an
        // address.
        return Numeric.toHexString(random(20));
    }

    private static String code(String address) throws IOException {
        // An address that holds no contract code returns "0x", which is the value the ABI-only
        // deploy test looks for.
        return web3j.ethGetCode(address, DefaultBlockParameterName.LATEST).send().getCode();
    }

    private static BigInteger blockNumber() throws IOException {
        return web3j.ethBlockNumber().send().getBlockNumber();
    }

    private static boolean check(String user, byte[] documentKeyId) throws Exception {
        // Goes out as a call, so no transaction is created and no block is needed.
        return secretStore.checkPermissions(user, documentKeyId).send();
    }

    @Test
    void deploysTheLibraryWithCredentialsAndWithATransactionManager() throws Exception {
        for (TemplateStoreLibrary library : List.of(
                TemplateStoreLibrary.deploy(web3j, credentials, GAS).send(),
                TemplateStoreLibrary.deploy(web3j, nodeSigned, GAS).send())) {
            String address = library.getContractAddress();
            // The library's runtime code starts with PUSH20 of its own address, written in at deploy.
            assertTrue(code(address).startsWith("0x73" + Numeric.cleanHexPrefix(address)), address);
        }
    }

    @Test
    void checkAnswersFalseForAFreshUserAndKeyWithoutMiningABlock() throws Exception {
        BigInteger before = blockNumber();
        assertFalse(check(randomUser(), random(32)));
        // An unchanged block number shows that the check mined nothing.
        assertEquals(before, blockNumber());
    }

    @Test
    void grantAllowsThatUserAndKeyOnly() throws Exception {
        String user = randomUser();
        byte[] documentKeyId = random(32);
        BigInteger before = blockNumber();
        // Building the RemoteFunctionCall sends nothing yet, so the block number stays the same
        // and the permission is still absent.
        RemoteFunctionCall<TransactionReceipt> grant = permission.grantPermission(user, documentKeyId);
        assertEquals(before, blockNumber());
        assertFalse(check(user, documentKeyId));

        // Status "0x1" is a successful receipt, and the check that follows must now see the grant.
        assertEquals("0x1", grant.send().getStatus());
        assertTrue(check(user, documentKeyId));
        // The grant covers only the exact pair: another user or another key id is still refused.
        assertFalse(check(randomUser(), documentKeyId));
        assertFalse(check(user, random(32)));
    }

    @Test
    void renounceTakesTheGrantBack() throws Exception {
        String user = randomUser();
        byte[] documentKeyId = random(32);
        permission.grantPermission(user, documentKeyId).send();
        // The grant is sent and mined first, so the renounce removes an existing permission rather
        // than a missing one.
        assertEquals("0x1", permission.renouncePermission(user, documentKeyId).send().getStatus());
        assertFalse(check(user, documentKeyId));
    }

    @Test
    void deployOfAnAbiOnlyWrapperLeavesNoCode() throws Exception {
        for (Contract contract : List.<Contract>of(
                ISecretStore.deploy(web3j, nodeSigned, GAS).send(),
                ISecretStorePermission.deploy(web3j, nodeSigned, GAS).send())) {
            String address = contract.getContractAddress();
            // A fresh address rules out reading the loaded contract's code by mistake.
            assertNotEquals(permissionContract, address);
            assertEquals("0x", code(address));
        }
    }

    @Test
    void refusesAShortKeyOrAUserThatIsNotAnAddressBeforeSending() throws Exception {
        BigInteger before = blockNumber();
        // The 31-byte key id is refused while the call is being built, because it cannot fill the
        // 32-byte argument.
        assertThrows(UnsupportedOperationException.class, () -> secretStore.checkPermissions(randomUser(), random(31)));
        assertThrows(UnsupportedOperationException.class, () -> permission.grantPermission(randomUser(), random(31)));
        // "alice" cannot be parsed as an address, so the wrapper throws before any transaction is
        // built.
        assertThrows(NumberFormatException.class, () -> permission.renouncePermission("alice", random(32)));
        // None of the three rejected calls reached the chain, so the block number is unchanged.
        assertEquals(before, blockNumber());
    }
}
