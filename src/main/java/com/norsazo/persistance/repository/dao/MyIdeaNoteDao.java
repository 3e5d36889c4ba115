/*
 * Note DAO contract: base writes plus deleting one note by id or all notes for an idea-name id.
 */
package com.norsazo.persistance.repository.dao;

import com.norsazo.entity.myidea.MyIdeaNote;

public interface MyIdeaNoteDao extends BaseDao<MyIdeaNote> {

    int deleteIdeaNote(int noteId);

    int deleteIdeaNotesForIdea(int myIdeaNameId);
}
