/*
 * Declares the queries for saved ideas and what is attached to them: colours, notes, photos,
 * products and visualizations, looked up mostly by an int idea id or visualization id. Results
 * come in several forms: LiveData and Observable streams, Maybe for one-shot reads, and plain List
 * or int returns that hand back the value when the call ends. Several queries come in pairs, where
 * one has a ForViz suffix and the same parameters and return type.
 */
package com.norsazo.persistance.repository.dao;

import androidx.lifecycle.LiveData;

import com.norsazo.entity.colors.Color;
import com.norsazo.entity.myidea.MyIdeaColourDetails;
import com.norsazo.entity.myidea.MyIdeaName;
import com.norsazo.entity.myidea.MyIdeaNote;
import com.norsazo.entity.myidea.MyIdeaPhoto;
import com.norsazo.entity.myidea.MyIdeaProductDetails;
import com.norsazo.entity.myidea.MyIdeaVisualizationColorDetails;
import com.norsazo.entity.myidea.MyIdeaVisualizationData;
import com.norsazo.entity.myidea.MyIdeaVisualizationImageDetails;

import io.reactivex.Maybe;
import io.reactivex.Observable;
import java.util.List;

public interface MyIdeaNameDao extends BaseDao<MyIdeaName> {

    int deleteIdea(int id);

    List<Color> getAllColorForGivenUids(List<String> uids);

    LiveData<List<MyIdeaName>> getAllColorIdeas1();

    LiveData<MyIdeaName> getIdeaName(String ideaName);

    /**
     * Emits an Integer for a given idea name rather than a boolean.
     */
    Observable<Integer> isIdeaExists(String ideaName);

    Maybe<MyIdeaName> getMaybeIdeaByName(String ideaName);

    Observable<MyIdeaName> getIdeaByName(String ideaName);

    Observable<List<MyIdeaName>> getAllIdeaNames();

    Maybe<List<MyIdeaName>> getAllIdeaNamesMaybe();

    /**
     * Unlike the other by-id lookups, this one takes the id as a String.
     */
    Observable<MyIdeaName> getIdeaById(String id);

    Observable<List<MyIdeaColourDetails>> getAllIdeaColorsByIdeaId(int ideaId);

    Observable<List<MyIdeaColourDetails>> getAllIdeaColorsByIdeaIdForViz(int ideaId);

    List<Color> getAllIdeaColorObjectByIdeaId(int ideaId);

    List<Color> getColorsFromMyIdeaColorsByIdeaId(int ideaId);

    List<Color> getColorsFromMyIdeaProductsByIdeaId(int ideaId);

    List<Color> getColorsFromMyIdeaVisualzerByIdeaId(int ideaId);

    Observable<List<MyIdeaNote>> getAllIdeaNotesByIdeaId(int ideaId);

    Observable<List<MyIdeaPhoto>> getAllIdeaPhotosByIdeaId(int ideaId);

    Observable<List<MyIdeaProductDetails>> getAllIdeaProductsWithoutColorByIdeaId(int ideaId);

    Observable<List<MyIdeaProductDetails>> getAllIdeaProductsWithColoursByIdeaId(int ideaId);

    Observable<List<MyIdeaProductDetails>> getAllIdeaProductsWithColoursByIdeaIdForViz(int ideaId);

    Observable<List<Integer>> getAllVisualizationIdsByIdeaId(int ideaId);

    Observable<List<MyIdeaVisualizationColorDetails>> getAllVisualizationColorsByVizId(int vizId);

    Observable<List<MyIdeaVisualizationColorDetails>> getAllVisualizationColorsByVizIdForViz(int vizId);

    Observable<MyIdeaVisualizationData> getVisualizationDataByVizId(int vizId);

    Observable<MyIdeaVisualizationImageDetails> getVisualizationImageByVizId(int vizId);
}
