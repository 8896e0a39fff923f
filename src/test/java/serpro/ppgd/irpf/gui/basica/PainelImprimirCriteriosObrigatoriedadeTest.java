package serpro.ppgd.irpf.gui.basica;

import static org.junit.jupiter.api.Assertions.assertEquals;

import javax.swing.JTable;

import org.junit.jupiter.api.Test;

import serpro.ppgd.Testes;
import serpro.ppgd.irpf.DeclaracaoIRPF;
import serpro.ppgd.irpf.bens.Bem;
import serpro.ppgd.irpf.gui.basica.dialogs.PainelImprimirCriteriosObrigatoriedade;

/** The print of the obligation criteria: the declarations to choose from and the criteria met. */
class PainelImprimirCriteriosObrigatoriedadeTest {

	@Test
	void criteriosDaDeclaracaoEmPreenchimento() {
		DeclaracaoIRPF declaracao = Testes.abrir();
		assertEquals("0", declaracao.detalhaObrigatoriedadeEntregaAjusteOuEspolio());

		Bem bem = Testes.novoItem(declaracao.getBens());
		bem.getValorExercicioAtual().setConteudo("350.000,00");
		declaracao.getRendIsentos().getPoupanca().setConteudo("50.000,00");
		assertEquals(String.valueOf(DeclaracaoIRPF.OBRIGATORIEDADE_BENS_DIREITOS + DeclaracaoIRPF.OBRIGATORIEDADE_RENDIMENTOS_ISENTOS_EXCLUSIVOS),
				declaracao.detalhaObrigatoriedadeEntregaAjusteOuEspolio());

		// the declaration, not transmitted, is in the tab "Em Preenchimento" only
		assertEquals(1, Testes.componentes(new PainelImprimirCriteriosObrigatoriedade()).stream()
				.filter(JTable.class::isInstance).mapToInt(c -> ((JTable) c).getRowCount()).sum());
	}
}
