package serpro.ppgd.irpf.gui.resumo;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static serpro.ppgd.Testes.componentes;

import java.awt.Component;

import javax.swing.JLabel;

import org.junit.jupiter.api.Test;

import serpro.ppgd.Testes;
import serpro.ppgd.gui.xbeans.JEditValor;
import serpro.ppgd.irpf.DeclaracaoIRPF;
import serpro.ppgd.irpf.bens.Bem;
import serpro.ppgd.irpf.gui.DeclarationSaver;
import serpro.ppgd.irpf.rendpj.RendPJTitular;

/** The summary's Rendimentos Tributáveis e Deduções and Outras Informações follow the declaration. */
class PainelResumoTest {

	/** The value shown beside the label of the text. */
	static String valor(Component painel, String rotulo) {
		for (Component c : componentes(painel)) {
			if (c instanceof JLabel && rotulo.equals(((JLabel) c).getText())) {
				return ((JEditValor) ((JLabel) c).getLabelFor()).getInformacao().formatado();
			}
		}
		throw new AssertionError(rotulo);
	}

	@Test
	void linhasDoResumoAcompanhamADeclaracao() {
		DeclarationSaver.abrirDeclaracao(Testes.criar(), false);
		DeclaracaoIRPF declaracao = DeclarationSaver.getDeclaracao();

		PainelRendimentosTributaveisDeducoes rendimentos = new PainelRendimentosTributaveisDeducoes();
		PainelResumoOutrasInformacoes outras = new PainelResumoOutrasInformacoes();
		RendPJTitular rend = Testes.novoItem(declaracao.getColecaoRendPJTitular());
		rend.getRendRecebidoPJ().setConteudo("80.000,00");
		rend.getContribuicaoPrevOficial().setConteudo("5.000,00");
		Bem bem = Testes.novoItem(declaracao.getBens());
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
		for (Component c : componentes(rendimentos)) {
			if (c instanceof JLabel && "Despesas m\u00e9dicas".equals(((JLabel) c).getText())) {
				assertFalse(c.isVisible());
			}
		}
	}
}
