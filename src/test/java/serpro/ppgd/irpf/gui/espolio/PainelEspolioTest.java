package serpro.ppgd.irpf.gui.espolio;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static serpro.ppgd.Testes.abrir;
import static serpro.ppgd.Testes.campo;
import static serpro.ppgd.Testes.digitar;

import org.junit.jupiter.api.Test;

import classes.TipoDeclaracao;
import serpro.ppgd.gui.xbeans.JEditCampo;
import serpro.ppgd.irpf.espolio.Espolio;
import serpro.ppgd.negocio.Logico;

/** The Espólio ficha follows the declaration's kind and the answer judicial / escritura pública. */
class PainelEspolioTest {

	@Test
	void espolioFinalJudicialOuEscrituraEAjusteSoInventariante() {
		Espolio espolio = abrir(TipoDeclaracao.ESPOLIO, "52998224725").getEspolio();
		PainelEscolheEspolio escolhe = new PainelEscolheEspolio();
		digitar(escolhe, espolio.getNomeInventariante(), "CICLANO INVENTARIANTE");
		assertEquals("CICLANO INVENTARIANTE", espolio.getNomeInventariante().naoFormatado());

		JEditCampo processo = campo(escolhe, espolio.getNumProcessoJudicial());
		JEditCampo lavratura = campo(escolhe, espolio.getEscrituracaoPublica().getDataLavratura());
		assertTrue(processo.getParent().isVisible());
		assertFalse(lavratura.getParent().isVisible());
		espolio.getTipoJudicial().setConteudo(Logico.NAO);
		assertFalse(processo.getParent().isVisible());
		assertTrue(lavratura.getParent().isVisible());

		JEditCampo conjuge = campo(escolhe, espolio.getCpfConjugeCompanheiro());
		assertFalse(conjuge.isVisible());
		espolio.getMorteAmbosConjugesInventarioConjunto().setConteudo(Logico.SIM);
		assertTrue(conjuge.isVisible());

		espolio = abrir(TipoDeclaracao.AJUSTE, "11144477735").getEspolio();
		escolhe = new PainelEscolheEspolio();
		assertNotNull(campo(escolhe, espolio.getCpfInventariante()));
		assertEquals(null, campo(escolhe, espolio.getNumProcessoJudicial()));
	}
}
