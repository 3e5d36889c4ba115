/*
 * Extends BaseDao for MyIdeaPhoto with deletes by photo id and by myIdeaNameId.
 */
package com.norsazo.persistance.repository.dao;

import com.norsazo.entity.myidea.MyIdeaPhoto;

public interface MyIdeaPhotoDao extends BaseDao<MyIdeaPhoto> {

    int deleteIdeaPhoto(int photoId);

    int deleteIdeaPhotosForIdea(int myIdeaNameId);
}
