package com.norsazo.viewmodels.fragmentviewmodel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.norsazo.entity.brands.Products;
import com.norsazo.entity.myidea.MyIdeaCustomClass;
import com.norsazo.entity.myidea.MyIdeaName;
import com.norsazo.persistance.FreshDataLayer;
import com.norsazo.persistance.repository.ProductRepository;
import com.norsazo.utils.DateFormatUtils;

import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MyIdeaViewModel2Test {

    @Before
    public void setUp() throws Exception {
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        RxAndroidPlugins.setMainThreadSchedulerHandler(scheduler -> Schedulers.trampoline());
        FreshDataLayer.withBundledCatalogue();
    }

    @After
    public void tearDown() {
        RxJavaPlugins.reset();
        RxAndroidPlugins.reset();
    }

    @Test
    public void savesAnIdeaWithAColourANoteAndAProductAndReadsItBack() {
        MyIdeaViewModel2 viewModel = new MyIdeaViewModel2(RuntimeEnvironment.getApplication());
        assertFalse(viewModel.isIdeaExists("Living room").blockingFirst());

        // As the new-idea screen creates it, then the colour detail and idea screens add to it.
        MyIdeaName idea = new MyIdeaName();
        idea.setIdeaName("Living room");
        idea.setIdeaDesc("Warm and calm");
        idea.setTimeStamp(DateFormatUtils.getCurrentTimeStamp());
        MyIdeaName saved = viewModel.createIdea(idea).blockingFirst();
        assertTrue(viewModel.isIdeaExists("Living room").blockingFirst());
        viewModel.saveColour(saved.getIdeaId(), "1000003", "main").blockingFirst();
        viewModel.saveNote(saved.getIdeaId(), "Paint", "Two coats").blockingFirst();
        Products matt = ProductRepository.getInstance(RuntimeEnvironment.getApplication()).getAllSearchedProducts("Matt Emulsion").blockingFirst().get(0);
        assertTrue(viewModel.saveProductToIdea(saved.getIdeaId(), matt.getProductId(), matt.getCategoryId(), "1000003", "main").blockingFirst());
        // The same product in the same colour is not added twice.
        assertFalse(viewModel.saveProductToIdea(saved.getIdeaId(), matt.getProductId(), matt.getCategoryId(), "1000003", "main").blockingFirst());

        MyIdeaCustomClass details = viewModel.getIdeaDetails(String.valueOf(saved.getIdeaId())).blockingFirst();
        assertEquals("Warm and calm", details.getMyIdeaName().getIdeaDesc());
        assertEquals(1, details.getMyIdeaColourDetailsList().size());
        assertEquals("Warm Terracotta", details.getMyIdeaColourDetailsList().get(0).getColourPrimaryLabel());
        assertEquals("Two coats", details.getMyIdeaNoteList().get(0).getNoteDesc());
        assertEquals(1, details.getMyIdeaProductDetailsList().size());
        assertEquals("Matt Emulsion", details.getMyIdeaProductDetailsList().get(0).getProductName());
        assertEquals("Warm Terracotta", details.getMyIdeaProductDetailsList().get(0).getColourPrimaryLabel());
    }
}
