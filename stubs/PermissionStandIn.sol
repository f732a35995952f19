// Stand-in for the chain's permission contract that ISecretStore and ISecretStorePermission call.
// Written from the wrappers' ABI alone: it keeps, per user and document key, whether use is granted.
// SPDX-License-Identifier: UNLICENSED
pragma solidity ^0.8.0;

contract PermissionStandIn {
    mapping(address => mapping(bytes32 => bool)) private granted;

    function checkPermissions(address user, bytes32 documentKeyId) external view returns (bool) {
        return granted[user][documentKeyId];
    }

    function grantPermission(address user, bytes32 documentKeyId) external {
        granted[user][documentKeyId] = true;
    }

    function renouncePermission(address user, bytes32 documentKeyId) external {
        granted[user][documentKeyId] = false;
    }
}
