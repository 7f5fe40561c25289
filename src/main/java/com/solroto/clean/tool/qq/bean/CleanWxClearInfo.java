package com.solroto.clean.tool.qq.bean;

/**
 * A group of WeChat/QQ files waiting to be cleared.
 */
public class CleanWxClearInfo {
}
