/*
 * Exercises MyIdeaViewModel2 on a database preloaded with the bundled catalogue, so colour uids
 * and product names resolve to real labels. The first test creates an idea, adds a colour, a note
 * and a product to it, and reads them back. The second saves a visualisation, then attaches its
 * image, original photo, version, colour, seed point and tape line under the row id that
 * saveVisualization returns. Both read results through getIdeaDetails, which takes the idea id as
 * a string.
 */
package com.norsazo.viewmodels.fragmentviewmodel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.norsazo.entity.brands.Products;
import com.norsazo.entity.myidea.MyIdeaCustomClass;
import com.norsazo.entity.myidea.MyIdeaName;
import com.norsazo.entity.myidea.MyIdeaVisualization;
import com.norsazo.entity.myidea.MyIdeaVisualizationColour;
import com.norsazo.entity.myidea.MyIdeaVisualizationDetails;
import com.norsazo.entity.myidea.MyIdeaVisualizationImage;
import com.norsazo.entity.myidea.MyIdeaVisualizationMaskingTapeEndPoint;
import com.norsazo.entity.myidea.MyIdeaVisualizationOriginalImage;
import com.norsazo.entity.myidea.MyIdeaVisualizationSeedPoint;
import com.norsazo.entity.myidea.MyIdeaVisualizationVersion;
import com.norsazo.persistance.FreshDataLayer;
import com.norsazo.persistance.repository.ProductRepository;
import com.norsazo.utils.DateFormatUtils;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MyIdeaViewModel2Test {

    @Rule
    public final FreshDataLayer dataLayer = FreshDataLayer.withBundledCatalogue();

    @Test
    public void savesAnIdeaWithAColourANoteAndAProductAndReadsItBack() {
        MyIdeaViewModel2 viewModel = new MyIdeaViewModel2(RuntimeEnvironment.getApplication());
        // isIdeaExists looks up the idea by name, and before createIdea there is no such row.
        assertFalse(viewModel.isIdeaExists("Living room").blockingFirst());

        // As the new-idea screen creates it, then the colour detail and idea screens add to it.
        MyIdeaName idea = new MyIdeaName();
        idea.setIdeaName("Living room");
        idea.setIdeaDesc("Warm and calm");
        idea.setTimeStamp(DateFormatUtils.getCurrentTimeStamp());
        // The returned idea carries the id assigned on insert, and every later save uses that id.
        MyIdeaName saved = viewModel.createIdea(idea).blockingFirst();
        assertTrue(viewModel.isIdeaExists("Living room").blockingFirst());
        // The colour is saved with its collection id alongside its uid.
        viewModel.saveColour(saved.getIdeaId(), "1000003", "main").blockingFirst();
        viewModel.saveNote(saved.getIdeaId(), "Paint", "Two coats").blockingFirst();
        // Looks up the catalogue's Matt Emulsion by name and takes the first match for its product
        // and category ids.
        Products matt = ProductRepository.getInstance(RuntimeEnvironment.getApplication()).getAllSearchedProducts("Matt Emulsion").blockingFirst().get(0);
        // saveProductToIdea reports true when a new row was added.
        assertTrue(viewModel.saveProductToIdea(saved.getIdeaId(), matt.getProductId(), matt.getCategoryId(), "1000003", "main").blockingFirst());
        // The same product in the same colour is not added twice.
        assertFalse(viewModel.saveProductToIdea(saved.getIdeaId(), matt.getProductId(), matt.getCategoryId(), "1000003", "main").blockingFirst());

        MyIdeaCustomClass details = viewModel.getIdeaDetails(String.valueOf(saved.getIdeaId())).blockingFirst();
        assertEquals("Warm and calm", details.getMyIdeaName().getIdeaDesc());
        assertEquals(1, details.getMyIdeaColourDetailsList().size());
        // The label comes from the catalogue colour with this uid, not from anything saved with
        // the idea.
        assertEquals("Warm Terracotta", details.getMyIdeaColourDetailsList().get(0).getColourPrimaryLabel());
        assertEquals("Two coats", details.getMyIdeaNoteList().get(0).getNoteDesc());
        assertEquals(1, details.getMyIdeaProductDetailsList().size());
        assertEquals("Matt Emulsion", details.getMyIdeaProductDetailsList().get(0).getProductName());
        // The product row carries the colour chosen with it, resolved to the same label.
        assertEquals("Warm Terracotta", details.getMyIdeaProductDetailsList().get(0).getColourPrimaryLabel());
    }

    @Test
    public void savesAVisualisationIntoAnIdeaAndReadsItBack() {
        MyIdeaViewModel2 viewModel = new MyIdeaViewModel2(RuntimeEnvironment.getApplication());
        MyIdeaName idea = new MyIdeaName();
        idea.setIdeaName("Kitchen");
        MyIdeaName saved = viewModel.createIdea(idea).blockingFirst();

        // As the camera screen saves it: the visualisation first, then its parts under its row id.
        MyIdeaVisualization visualization = new MyIdeaVisualization();
        visualization.setMyIdeaNameId(saved.getIdeaId());
        // The returned Long is the new row's id, and each part below links to it through
        // setMyIdeaVisualizationId.
        Long id = viewModel.saveVisualization(visualization).blockingGet();
        MyIdeaVisualizationImage image = new MyIdeaVisualizationImage();
        image.setMyIdeaVisualizationId(id);
        image.setImagePath("painted.png");
        viewModel.saveVisualizationImagePath(image).blockingFirst();
        MyIdeaVisualizationOriginalImage original = new MyIdeaVisualizationOriginalImage();
        original.setMyIdeaVisualizationId(id);
        original.setOriginalImagePath("photo.png");
        viewModel.saveVisualizationOriginalImagePath(original).blockingFirst();
        MyIdeaVisualizationVersion version = new MyIdeaVisualizationVersion();
        version.setMyIdeaVisualizationId(id);
        version.setVersion("2");
        viewModel.saveVisualizationVersion(version).blockingFirst();
        MyIdeaVisualizationColour colour = new MyIdeaVisualizationColour();
        colour.setMyIdeaVisualizationId(id);
        colour.setColourUid("1000005");
        colour.setCollectionId("main");
        viewModel.saveVisualizationColour(colour).blockingGet();
        MyIdeaVisualizationSeedPoint seedPoint = new MyIdeaVisualizationSeedPoint();
        seedPoint.setMyIdeaVisualizationId(id);
        seedPoint.setColourUid("1000005");
        seedPoint.setX(120);
        seedPoint.setY(80);
        seedPoint.setR(143);
        // The seed point records the colour it was tapped with and its coordinates.
        viewModel.saveSeedPoint(seedPoint).blockingGet();
        MyIdeaVisualizationMaskingTapeEndPoint tape = new MyIdeaVisualizationMaskingTapeEndPoint();
        tape.setMyIdeaVisualizationId(id);
        tape.setStartX(10);
        tape.setEndX(200);
        tape.setEndY(15);
        viewModel.saveMaskingTapeEndPoint(tape).blockingGet();

        // All the parts come back grouped under the idea's single visualisation.
        List<MyIdeaVisualizationDetails> visualizations = viewModel.getIdeaDetails(String.valueOf(saved.getIdeaId())).blockingFirst().getMyIdeaVisualizationDetailsList();
        assertEquals(1, visualizations.size());
        MyIdeaVisualizationDetails details = visualizations.get(0);
        assertEquals("painted.png", details.getMyIdeaVisualizationImageDetails().getImagePath());
        assertEquals("photo.png", details.getMyIdeaVisualizationOriginalImageDetails().getOriginalImagePath());
        assertEquals("2", details.getMyIdeaVisualizationVersionDetails().getVersion());
        // As with the idea's colour, the visualisation colour's label is looked up from the
        // catalogue by uid.
        assertEquals("Sea Mist", details.getMyIdeaVisualizationColorDetailsList().get(0).getColourPrimaryLabel());
        MyIdeaVisualizationSeedPoint readSeedPoint = details.getMyIdeaVisualizationSeedPointsList().get(0);
        // Coordinates are compared with zero tolerance, so they must read back exactly.
        assertEquals(120, readSeedPoint.getX(), 0);
        assertEquals(80, readSeedPoint.getY(), 0);
        assertEquals(143, readSeedPoint.getR());
        MyIdeaVisualizationMaskingTapeEndPoint readTape = details.getMyIdeaVisualizationMaskingTapePointsList().get(0);
        assertEquals(10, readTape.getStartX(), 0);
        assertEquals(200, readTape.getEndX(), 0);
        assertEquals(15, readTape.getEndY(), 0);
    }
}
