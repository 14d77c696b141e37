/*
 * Lists the storage operations on download records: inserts, an update, deletes by record, by game
 * ID or of all rows, and lookups.
 */
package com.alderio.gtgame.db;

import java.util.List;

/**
 * 游戏下载数据库
 */
public interface GameDownloadDao {
    Long insert(GameDownload account);

    void insert(List<GameDownload> accounts);

    void delete(GameDownload account);

    void update(GameDownload account);

    void delete();

    void delete(String gameID);

    List<GameDownload> loadAll();

    /*
    根据gameID 进行检索
     */
    GameDownload selectGameDownloadByGameID(String gameID);
}
