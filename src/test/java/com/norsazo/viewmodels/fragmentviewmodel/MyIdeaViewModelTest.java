/*
 * Checks that an idea's colour list shows each colour once, even when the same colour id was saved
 * both on its own and together with a product. The test writes through MyIdeaViewModel2 into the
 * data layer that the rule builds from the bundled catalogue. It then reads back through a
 * separate MyIdeaViewModel, so the two view models share state only through that database.
 */
package com.norsazo.viewmodels.fragmentviewmodel;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import com.norsazo.entity.brands.Products;
import com.norsazo.entity.colors.Color;
import com.norsazo.entity.myidea.MyIdeaColorsCustomClass;
import com.norsazo.entity.myidea.MyIdeaName;
import com.norsazo.persistance.FreshDataLayer;
import com.norsazo.persistance.repository.ProductRepository;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MyIdeaViewModelTest {

    @Rule
    public final FreshDataLayer dataLayer = FreshDataLayer.withBundledCatalogue();

    @Test
    public void listsAColourOfAnIdeaOnceThoughSavedAlsoWithAProduct() {
        Application app = RuntimeEnvironment.getApplication();
        MyIdeaViewModel2 ideas = new MyIdeaViewModel2(app);
        MyIdeaName idea = new MyIdeaName();
        idea.setIdeaName("Bedroom");
        // blockingFirst waits for the created idea, because every later save needs its id.
        MyIdeaName saved = ideas.createIdea(idea).blockingFirst();
        ideas.saveColour(saved.getIdeaId(), "1000004", "main").blockingFirst();
        Products matt = ProductRepository.getInstance(app).getAllSearchedProducts("Matt Emulsion").blockingFirst().get(0);
        // Saves the same colour id as the first saveColour call, this time tied to the first
        // product found for "Matt Emulsion", so the idea holds two saves of one colour.
        ideas.saveProductToIdea(saved.getIdeaId(), matt.getProductId(), matt.getCategoryId(), "1000004", "main").blockingFirst();
        ideas.saveColour(saved.getIdeaId(), "1000006", "main").blockingFirst();

        // The "my colours" screen's list: each idea with its colours.
        List<MyIdeaColorsCustomClass> myColours = new MyIdeaViewModel(app).loadMyIdeaColors().blockingFirst();
        // Only one idea was made, so there is one entry. Its colours give two labels for three
        // saves: the repeated colour is listed once.
        assertEquals(1, myColours.size());
        List<String> labels = new ArrayList<>();
        for (Color colour : myColours.get(0).getMyIdeaColors()) {
            labels.add(colour.getPrimaryLabel());
        }
        assertEquals(Arrays.asList("Deep Ocean", "Pale Sky"), labels);
    }
}
