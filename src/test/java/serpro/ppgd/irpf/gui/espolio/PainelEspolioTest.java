package serpro.ppgd.irpf.gui.espolio;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Component;
import java.awt.Container;

import javax.swing.JTextField;

import org.junit.jupiter.api.Test;

import classes.TipoDeclaracao;
import serpro.ppgd.gui.xbeans.JEditCampo;
import serpro.ppgd.gui.xbeans.JEditTexto;
import serpro.ppgd.irpf.IRPFFacade;
import serpro.ppgd.irpf.IdentificadorDeclaracao;
import serpro.ppgd.irpf.espolio.Espolio;
import serpro.ppgd.negocio.Informacao;
import serpro.ppgd.negocio.Logico;

/** The Espólio ficha follows the declaration's kind and the answer judicial / escritura pública. */
class PainelEspolioTest {

	private static JEditCampo campo(Container painel, Informacao informacao) {
		for (Component c : painel.getComponents()) {
			if (c instanceof JEditCampo && ((JEditCampo) c).getInformacao() == informacao) {
				return (JEditCampo) c;
			}
			if (c instanceof Container) {
				JEditCampo achado = campo((Container) c, informacao);
				if (achado != null) {
					return achado;
				}
			}
		}
		return null;
	}

	private static Espolio abrir(TipoDeclaracao tipo, String cpf) throws Exception {
		System.setProperty("ppgd.dados", java.nio.file.Files.createTempDirectory("irpf-espolio").toString());
		IdentificadorDeclaracao id = new IdentificadorDeclaracao();
		id.getCpf().setConteudo(cpf);
		id.getNome().setConteudo("FULANO DE TAL");
		id.getTipoDeclaracaoAES().setConteudo(tipo.getCodigo());
		IRPFFacade.criarDeclaracao(id);
		IRPFFacade.abreDeclaracao(id);
		return IRPFFacade.getInstancia().getEspolio();
	}

	@Test
	void espolioFinalJudicialOuEscrituraEAjusteSoInventariante() throws Exception {
		Espolio espolio = abrir(TipoDeclaracao.ESPOLIO, "52998224725");
		PainelEscolheEspolio escolhe = new PainelEscolheEspolio();
		JEditCampo nome = campo(escolhe, espolio.getNomeInventariante());
		((JTextField) nome.getComponenteEditor()).setText("CICLANO INVENTARIANTE");
		((JEditTexto) nome).tomaConteudo();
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

		espolio = abrir(TipoDeclaracao.AJUSTE, "11144477735");
		escolhe = new PainelEscolheEspolio();
		assertNotNull(campo(escolhe, espolio.getCpfInventariante()));
		assertEquals(null, campo(escolhe, espolio.getNumProcessoJudicial()));
	}
}
