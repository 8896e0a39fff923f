package serpro.ppgd.irpf.gui.resumo;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Component;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JLabel;

import org.junit.jupiter.api.Test;

import serpro.ppgd.gui.xbeans.JEditValor;
import serpro.ppgd.irpf.DeclaracaoIRPF;
import serpro.ppgd.irpf.IRPFFacade;
import serpro.ppgd.irpf.IdentificadorDeclaracao;
import serpro.ppgd.irpf.bens.Bem;
import serpro.ppgd.irpf.gui.DeclarationSaver;
import serpro.ppgd.irpf.rendpj.RendPJTitular;

/** The summary's Rendimentos Tributáveis e Deduções and Outras Informações follow the declaration. */
class PainelResumoTest {

	/** The value shown beside the label of the text. */
	static String valor(java.awt.Container painel, String rotulo) {
		for (Component c : lista(painel)) {
			if (c instanceof JLabel && rotulo.equals(((JLabel) c).getText())) {
				return ((JEditValor) ((JLabel) c).getLabelFor()).getInformacao().formatado();
			}
		}
		throw new AssertionError(rotulo);
	}

	static List<Component> lista(java.awt.Container painel) {
		List<Component> todos = new ArrayList<Component>();
		for (Component c : painel.getComponents()) {
			todos.add(c);
			if (c instanceof java.awt.Container) {
				todos.addAll(lista((java.awt.Container) c));
			}
		}
		return todos;
	}

	@Test
	void linhasDoResumoAcompanhamADeclaracao() throws Exception {
		System.setProperty("ppgd.dados", java.nio.file.Files.createTempDirectory("irpf-resumo2").toString());
		IdentificadorDeclaracao id = new IdentificadorDeclaracao();
		id.getCpf().setConteudo("11144477735");
		id.getNome().setConteudo("FULANO DE TAL");
		IRPFFacade.criarDeclaracao(id);
		DeclarationSaver.abrirDeclaracao(id, false);
		DeclaracaoIRPF declaracao = IRPFFacade.getInstancia().getDeclaracao();

		PainelRendimentosTributaveisDeducoes rendimentos = new PainelRendimentosTributaveisDeducoes();
		PainelResumoOutrasInformacoes outras = new PainelResumoOutrasInformacoes();
		RendPJTitular rend = (RendPJTitular) declaracao.getColecaoRendPJTitular().instanciaNovoObjeto();
		declaracao.getColecaoRendPJTitular().add(rend);
		rend.getRendRecebidoPJ().setConteudo("80.000,00");
		rend.getContribuicaoPrevOficial().setConteudo("5.000,00");
		Bem bem = (Bem) declaracao.getBens().instanciaNovoObjeto();
		declaracao.getBens().add(bem);
		bem.getValorExercicioAtual().setConteudo("1.234,56");

		// legal deductions line by line, read-only
		assertEquals("80.000,00", valor(rendimentos, "Total de rendimentos tribut\u00e1veis"));
		assertEquals("5.000,00", valor(rendimentos, "Contribui\u00e7\u00e3o \u00e0 previd\u00eancia oficial"));
		assertEquals("5.000,00", valor(rendimentos, "Total das dedu\u00e7\u00f5es"));
		assertTrue(declaracao.getModeloCompleta().getContribuicaoPrevidenciaOficial().isReadOnly());
		assertEquals("1.234,56", valor(outras, "Bens e direitos em 31/12 do ano-calend\u00e1rio"));

		// under the simplified discount only the discount shows
		declaracao.setModeloSimplificada();
		valor(rendimentos, "Desconto simplificado");
		for (Component c : lista(rendimentos)) {
			if (c instanceof JLabel && "Despesas m\u00e9dicas".equals(((JLabel) c).getText())) {
				assertFalse(c.isVisible());
			}
		}
	}
}
