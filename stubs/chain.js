// Stand-in for the Ethereum node and the chain's permission contract, for running the wrappers locally.
// Installs the npm packages, starts ganache on 127.0.0.1 (port: CHAIN_PORT, default 8545), compiles
// PermissionStandIn.sol with solc for the shanghai EVM and deploys it, then runs the command given
// with ETH_RPC_URL, SECRET_STORE_ADDRESS and ETH_PRIVATE_KEY (a funded account's) in its environment.
// Stops ganache afterwards and exits with the command's exit code.
// Usage: node stubs/chain.js <command> [args...]
const { execSync, spawn } = require('child_process');
const fs = require('fs');
const path = require('path');

execSync('npm ci --no-audit --no-fund --loglevel=error', { cwd: __dirname, stdio: 'inherit' });
const ganache = require('ganache');
const solc = require('solc');

function compile() {
    const input = {
        language: 'Solidity',
        sources: { 'PermissionStandIn.sol': { content: fs.readFileSync(path.join(__dirname, 'PermissionStandIn.sol'), 'utf8') } },
        settings: { evmVersion: 'shanghai', outputSelection: { '*': { '*': ['evm.bytecode.object'] } } },
    };
    const output = JSON.parse(solc.compile(JSON.stringify(input)));
    const errors = (output.errors || []).filter((e) => e.severity === 'error');
    if (errors.length) throw new Error(errors.map((e) => e.formattedMessage).join('\n'));
    return '0x' + output.contracts['PermissionStandIn.sol'].PermissionStandIn.evm.bytecode.object;
}

async function main() {
    const [command, ...args] = process.argv.slice(2);
    if (!command) throw new Error('usage: node stubs/chain.js <command> [args...]');
    const port = Number(process.env.CHAIN_PORT || 8545);
    const server = ganache.server({ chain: { hardfork: 'shanghai' }, logging: { quiet: true } });
    await server.listen(port, '127.0.0.1');
    const provider = server.provider;
    const [from] = await provider.request({ method: 'eth_accounts', params: [] });
    const hash = await provider.request({ method: 'eth_sendTransaction', params: [{ from, data: compile(), gas: '0x2dc6c0' }] });
    const receipt = await provider.request({ method: 'eth_getTransactionReceipt', params: [hash] });
    if (receipt.status !== '0x1') throw new Error('deploying PermissionStandIn failed');
    const child = spawn(command, args, {
        stdio: 'inherit',
        env: {
            ...process.env,
            ETH_RPC_URL: `http://127.0.0.1:${port}`,
            SECRET_STORE_ADDRESS: receipt.contractAddress,
            ETH_PRIVATE_KEY: provider.getInitialAccounts()[from].secretKey,
        },
    });
    child.on('close', async (code) => {
        await server.close();
        process.exit(code === null ? 1 : code);
    });
}

main().catch((e) => {
    console.error(e);
    process.exit(1);
});
