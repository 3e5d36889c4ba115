package com.norsazo.viewmodels.fragmentviewmodel;

import android.app.Application;
import android.content.Context;
import android.graphics.Bitmap;

import androidx.lifecycle.AndroidViewModel;

import com.norsazo.entity.colors.Color;
import com.norsazo.entity.myidea.MyIdeaCustomClass;
import com.norsazo.entity.myidea.MyIdeaName;
import com.norsazo.entity.myidea.MyIdeaNote;
import com.norsazo.entity.myidea.MyIdeaVisualization;
import com.norsazo.entity.myidea.MyIdeaVisualizationColorDetails;
import com.norsazo.entity.myidea.MyIdeaVisualizationColour;
import com.norsazo.entity.myidea.MyIdeaVisualizationDetails;
import com.norsazo.entity.myidea.MyIdeaVisualizationImage;
import com.norsazo.entity.myidea.MyIdeaVisualizationImageDetails;
import com.norsazo.entity.myidea.MyIdeaVisualizationMaskingTapeEndPoint;
import com.norsazo.entity.myidea.MyIdeaVisualizationOriginalImage;
import com.norsazo.entity.myidea.MyIdeaVisualizationSeedPoint;
import com.norsazo.entity.myidea.MyIdeaVisualizationVersion;
import com.norsazo.persistance.repository.ColorRepository;
import com.norsazo.persistance.repository.MyIdeaNameRepository;
import com.norsazo.persistance.repository.RoomTypeRepository;
import com.norsazo.utils.ImageUtils;
import com.norsazo.utils.Logger;

import io.reactivex.b;
import io.reactivex.g;
import io.reactivex.k;

import java.util.List;

/**
 * All reads and writes for the My Ideas screens go through here. Every method wraps one or more
 * repository calls and returns the stream for the caller to subscribe to.
 */
public class MyIdeaViewModel2 extends AndroidViewModel {

    public final MyIdeaNameRepository myIdeaNameRepository;
    public final RoomTypeRepository roomTypeRepository;
    public final ColorRepository colorRepository;
    /**
     * Passed as-is to updateFavoritesForColor in setColorFavourite. It is public and mutable, so a
     * caller can change it before that call to pick the flag value written.
     */
    public int favouriteFlag = 1;

    /**
     * Instantiates a new View model.
     *
     * @param application The application.
     */
    public MyIdeaViewModel2(Application application) {
        super(application);
        this.roomTypeRepository = RoomTypeRepository.getInstance(application);
        this.myIdeaNameRepository = MyIdeaNameRepository.getInstance(getApplication());
        this.colorRepository = ColorRepository.getInstance(getApplication());

    }

    public k<List<String>> getIdeaRoomTypes() {
        return roomTypeRepository.getIdeaRoomTypes().b(io.reactivex.schedulers.b.b()).a(io.reactivex.android.schedulers.b.a());
    }

    public k<List<MyIdeaName>> getListOfMyIdeas() {
        return myIdeaNameRepository.getListOfMyIdeas().b(io.reactivex.schedulers.b.b()).a(io.reactivex.android.schedulers.b.a());
    }

    public g<List<MyIdeaName>> getListOfMyIdeasMaybe() {
        return myIdeaNameRepository.getListOfMyIdeasMaybe().b(io.reactivex.schedulers.b.b()).a(io.reactivex.android.schedulers.b.a());
    }

    public g<MyIdeaName> getMaybeIdeaByName(String ideaName) {
        return myIdeaNameRepository.getMaybeIdeaByName(ideaName).b(io.reactivex.schedulers.b.b()).a(io.reactivex.android.schedulers.b.a());
    }

    public k<List<MyIdeaCustomClass>> getAllIdeas() {
        return myIdeaNameRepository.getAllIdeas().b(io.reactivex.schedulers.b.b()).a(io.reactivex.android.schedulers.b.a());
    }

    /**
     * The stream emits whatever updateIdea returns, unlike the delete and save wrappers below,
     * which always emit TRUE.
     */
    public k<Boolean> updateIdea(final MyIdeaName ideaName) {
        return k.b(() -> myIdeaNameRepository.updateIdea(ideaName)).b(io.reactivex.schedulers.b.b()).a(io.reactivex.android.schedulers.b.a());
    }

    public k<MyIdeaCustomClass> getIdeaDetails(String ideaId) {
        return myIdeaNameRepository.getIdeaDetailsById(ideaId).b(io.reactivex.schedulers.b.b()).a(io.reactivex.android.schedulers.b.a());
    }

    /**
     * TRUE only means saveNote returned without throwing. A repository exception ends the lambda
     * before the return, so it never becomes FALSE here.
     */
    public k<Boolean> saveNote(int id, String date, String note) {
        return k.b(() -> {
            myIdeaNameRepository.saveNote(id, date, note);
            return Boolean.TRUE;
        }).b(io.reactivex.schedulers.b.b()).a(io.reactivex.android.schedulers.b.a());
    }

    public k<Boolean> deleteIdeaProduct(int ideaProductId) {
        return k.b(() -> {
            myIdeaNameRepository.deleteIdeaProductById(ideaProductId);
            return Boolean.TRUE;
        }).b(io.reactivex.schedulers.b.b()).a(io.reactivex.android.schedulers.b.a());
    }

    public k<Color> getColorDetails(String colorId) {
        return colorRepository.getColorDetailsByColorId(colorId).b(io.reactivex.schedulers.b.b()).a(io.reactivex.android.schedulers.b.a());
    }

    public k<Boolean> saveColour(int ideaId, String colorId, String name) {
        return k.b(() -> {
            myIdeaNameRepository.saveColour(ideaId, colorId, name);
            return Boolean.TRUE;
        }).b(io.reactivex.schedulers.b.b()).a(io.reactivex.android.schedulers.b.a());
    }

    public k<Boolean> deleteIdeaPhoto(int ideaId) {
        return k.b(() -> {
            myIdeaNameRepository.deleteIdeaPhoto(ideaId);
            return Boolean.TRUE;
        }).b(io.reactivex.schedulers.b.b()).a(io.reactivex.android.schedulers.b.a());
    }

    public k<Boolean> updateNote(MyIdeaNote myIdeaNote) {
        return k.b(() -> {
            myIdeaNameRepository.updateNote(myIdeaNote);
            return Boolean.TRUE;
        }).b(io.reactivex.schedulers.b.b()).a(io.reactivex.android.schedulers.b.a());
    }

    public k<Boolean> deleteIdea(MyIdeaName myIdeaName) {
        return k.b(() -> {
            myIdeaNameRepository.deleteIdea(myIdeaName);
            return Boolean.TRUE;
        }).b(io.reactivex.schedulers.b.b()).a(io.reactivex.android.schedulers.b.a());
    }

    /**
     * This is the only wrapper that turns a repository failure into a value. Any exception is
     * logged under "Save Photo" and emitted as false, so subscribers should check the Boolean
     * rather than rely on an error path.
     */
    public k<Boolean> savePhoto(int ideaId, String photoPath) {
        return (k.b(() -> {
            try {
                myIdeaNameRepository.savePhoto(ideaId, photoPath);
                return true;
            } catch (Exception e) {
                Logger.logWarning("Save Photo", e.getMessage());
                return false;
            }
        }))
                .b(io.reactivex.schedulers.b.b()).a(io.reactivex.android.schedulers.b.a());
    }

    public k<Boolean> deleteIdeaNote(int ideaId) {
        return myIdeaNameRepository.deleteIdeaNote(ideaId).b(io.reactivex.schedulers.b.b()).a(io.reactivex.android.schedulers.b.a());
    }

    public g<List<Color>> getColorsForIdea(String ideaId) {
        return colorRepository.getAllColorsForIdea(ideaId).b(io.reactivex.schedulers.b.b()).a(io.reactivex.android.schedulers.b.a());
    }

    /**
     * Each entry is deleted by id through its own repository call. An empty list deletes nothing
     * and still yields TRUE. If a call throws partway, the deletes already issued for earlier
     * entries are not undone by this method.
     */
    public k<Boolean> deleteIdeaVisualizationColors(List<MyIdeaVisualizationColorDetails> myIdeaVisualizationColorDetailsList) {
        return k.b(() -> {
                    for (MyIdeaVisualizationColorDetails data : myIdeaVisualizationColorDetailsList) {
                        myIdeaNameRepository.deleteIdeaVisualizationColorById(data.getId());
                    }
                    return Boolean.TRUE;
                }
        ).b(io.reactivex.schedulers.b.b()).a(io.reactivex.android.schedulers.b.a());

    }

    /**
     * Only the id of the single details object is used. Despite the parameter name, this is one
     * item, not a list.
     */
    public k<Boolean> deleteIdeaVisualizationImage(MyIdeaVisualizationImageDetails myIdeaVisualizationImageDetailsList) {
        return k.b(() -> {
                    myIdeaNameRepository.deleteIdeaVisualizationImageById(myIdeaVisualizationImageDetailsList.getId());
                    return Boolean.TRUE;
                }
        ).b(io.reactivex.schedulers.b.b()).a(io.reactivex.android.schedulers.b.a());

    }

    /**
     * details.getMyIdeaVisualizationData() must be non-null, because its id is read directly.
     */
    public k<Boolean> deleteIdeaVisualizationData(MyIdeaVisualizationDetails details) {
        return k.b(() -> {
                    myIdeaNameRepository.deleteIdeaVisualizationData(details.getMyIdeaVisualizationData().getId());
                    return Boolean.TRUE;
                }
        ).b(io.reactivex.schedulers.b.b()).a(io.reactivex.android.schedulers.b.a());

    }

    /**
     * After the insert, the idea is read back by its name, so the caller gets the stored row
     * rather than the object it passed in. This relies on the name matching the idea just created.
     */
    public k<MyIdeaName> createIdea(final MyIdeaName myIdeaName) {
        return k.b(() -> {
                    myIdeaNameRepository.createIdea(myIdeaName);
                    return Boolean.TRUE;
                }
        ).a(response -> {
            if (response) {
                return myIdeaNameRepository.getIdeaByName(myIdeaName.getIdeaName());
            } else {
                return k.a(null);
            }
        }).b(io.reactivex.schedulers.b.b()).a(io.reactivex.android.schedulers.b.a());

    }

    /**
     * The fileName is passed to ImageUtils.saveBitmapToFiles as the target path for the bitmap.
     * The emitted String is whatever that call returns.
     */
    public k<String> savePhotoFile(Bitmap bitmap, String fileName, Context context) {
        return k.a(fileName).b(io.reactivex.schedulers.b.d())
                .c(
                        filePath -> ImageUtils.saveBitmapToFiles(context, bitmap, filePath)
                ).a(io.reactivex.android.schedulers.b.a());
    }

    public k<Boolean> saveProductToIdea(int productId, String date, int favourite, String productName, String brandName) {
        return myIdeaNameRepository.saveProductToIdea(productId, date, favourite, productName, brandName)
                .b(io.reactivex.schedulers.b.b()).a(io.reactivex.android.schedulers.b.a());
    }

    public k<Boolean> deleteIdeaColor(final int id) {
        return k.b(() -> {
            myIdeaNameRepository.deleteIdeaColorById(id);
            return Boolean.TRUE;
        }).b(io.reactivex.schedulers.b.b()).a(io.reactivex.android.schedulers.b.a());
    }

    public g<Long> saveSeedPoint(MyIdeaVisualizationSeedPoint myIdeaVisualizationSeedPoint) {
        return myIdeaNameRepository.saveVisualizationSeedPoints(myIdeaVisualizationSeedPoint)
                .b(io.reactivex.schedulers.b.b())
                .a(io.reactivex.android.schedulers.b.a());
    }


    public g<Long>saveMaskingTapeEndPoint(MyIdeaVisualizationMaskingTapeEndPoint myIdeaVisualizationMaskingTapeEndPoint){
        return  myIdeaNameRepository.saveVisualizationMaskingTapeEndPoints(myIdeaVisualizationMaskingTapeEndPoint)
                .b(io.reactivex.schedulers.b.b())
                .a(io.reactivex.android.schedulers.b.a());
    }

    public g<Long> saveVisualizationColour(MyIdeaVisualizationColour myIdeaVisualizationColour) {
        return  myIdeaNameRepository.saveVisualizationColor(myIdeaVisualizationColour)
                .b(io.reactivex.schedulers.b.b())
                .a(io.reactivex.android.schedulers.b.a());
    }

    public g<Long> saveVisualization(MyIdeaVisualization myIdeaVisualization) {
        return  myIdeaNameRepository.saveVisualization(myIdeaVisualization)
                .b(io.reactivex.schedulers.b.b())
                .a(io.reactivex.android.schedulers.b.a());
    }


    public k<Long> saveVisualizationImagePath(MyIdeaVisualizationImage myIdeaVisualizationImage) {
        return k.b(() -> myIdeaNameRepository.saveVisualizationImagePath(myIdeaVisualizationImage))
                .b(io.reactivex.schedulers.b.b())
                .a(io.reactivex.android.schedulers.b.a());
    }

    public k<Long> saveVisualizationOriginalImagePath(MyIdeaVisualizationOriginalImage myIdeaVisualizationOriginalImage) {
        return k.b(() -> myIdeaNameRepository.saveVisualizationOriginalImagePath(myIdeaVisualizationOriginalImage))
                .b(io.reactivex.schedulers.b.b())
                .a(io.reactivex.android.schedulers.b.a());
    }

    public k<Long> saveVisualizationVersion(MyIdeaVisualizationVersion myIdeaVisualizationVersion) {
        return k.b(() -> myIdeaNameRepository.saveVisualizationVersion(myIdeaVisualizationVersion))
                .b(io.reactivex.schedulers.b.b())
                .a(io.reactivex.android.schedulers.b.a());
    }

    public k<Integer>updateFavouriteColors(){
        return  colorRepository.updateFavouriteColors().b(io.reactivex.schedulers.b.b()).a(io.reactivex.android.schedulers.b.a());
    }

    /**
     * The flag value sent is the current favouriteFlag field, not a parameter, so its value at
     * call time decides what is written.
     */
    public b setColorFavourite(final String colorId, final String colorName) {
        return colorRepository.updateFavoritesForColor(colorId, colorName, favouriteFlag)
                .b(io.reactivex.schedulers.b.b()).a(io.reactivex.android.schedulers.b.a());
    }

    /**
     * Null and 0 both mean the idea does not exist; any other value means it does. For example, 2
     * gives true and 0 gives false.
     */
    public k<Boolean> isIdeaExists(String ideaName) {
        return myIdeaNameRepository.isIdeaExists(ideaName).a(response -> {
            // The null check must come before the comparison with 0, because comparing a null
            // count with 0 would throw.
            if (response == null || response ==0) return k.a(false);
            else return k.a(true);
        }).a(1L).b(io.reactivex.schedulers.b.b()).a(io.reactivex.android.schedulers.b.a());
    }
}
