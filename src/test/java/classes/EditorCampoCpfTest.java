package classes;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

import serpro.ppgd.Testes;
import serpro.ppgd.irpf.DeclaracaoIRPF;
import serpro.ppgd.irpf.ItemQuadroMeacaoDissolucao;
import serpro.ppgd.irpf.dependentes.Dependente;
import serpro.ppgd.irpf.gui.PainelEdicaoItemQuadroBeneficiario;

/** In a quadro's item editor, a dependent chosen from the list becomes the beneficiary's CPF. */
class EditorCampoCpfTest {

	@Test
	void dependenteEscolhidoNaLista() {
		DeclaracaoIRPF declaracao = Testes.abrir();
		Dependente filho = Testes.novoItem(declaracao.getDependentes());
		filho.getCpfDependente().setConteudo("52998224725");
		filho.getNome().setConteudo("FILHO");

		ItemQuadroMeacaoDissolucao item = new ItemQuadroMeacaoDissolucao(declaracao);
		PainelEdicaoItemQuadroBeneficiario editor = new PainelEdicaoItemQuadroBeneficiario(
				declaracao.getRendIsentos().getMeacaoDissolucaoQuadroAuxiliar(), item, false);
		item.getTipo().setConteudo("Dependente");
		EditorCampoCpf campo = Testes.achar(editor, EditorCampoCpf.class);
		ComponenteEditor lista = (ComponenteEditor) campo.getComponenteEditor();
		lista.setSelectedIndex(0);
		assertEquals("52998224725", item.getCpfBeneficiario().naoFormatado());
	}
}
