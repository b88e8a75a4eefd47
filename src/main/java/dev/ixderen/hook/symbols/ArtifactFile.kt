package dev.ixderen.hook.symbols

/**
 * 由 `(路径, 长度, 最后修改时间)` 构成的最小化文件身份。
 */
data class ArtifactFile(
    val path: String,
    val length: Long,
    val lastModified: Long,
)
